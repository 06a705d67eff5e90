/*
 * Declares one multipart POST to the SearchHotKeyWords operation, sending the channel as the part
 * spelled "chanel" and reading suggestion rows back.
 */
package com.belvatro.generate.Search;

import com.belvatro.generate.Search.getSuggestion.GetSuggestionResult;

import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;

public interface ISearch {

	@Multipart
	@POST("/AppHanlder.aspx?callMethod=SearchHotKeyWords")
	public GetSuggestionResult getSuggestion(@Part("chanel") String chanel);
}
