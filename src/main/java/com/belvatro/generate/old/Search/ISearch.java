/*
 * Declares one Retrofit endpoint that posts a multipart form with a single chanel part to the
 * handler path, with the operation chosen by the callMethod query parameter. The reply is
 * converted into a GetSuggestionResult. The method has no Callback parameter, so it runs
 * synchronously and returns on the calling thread.
 */
package com.belvatro.generate.old.Search;

import com.belvatro.generate.old.Search.getSuggestion.GetSuggestionResult;

import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;

public interface ISearch {
    /**
     * 得到搜索建议
     */
    @POST("/AppHanlder.aspx?callMethod=SearchHotKeyWords")
    @Multipart
    GetSuggestionResult getSuggestion(@Part("chanel") String chanel);
}
