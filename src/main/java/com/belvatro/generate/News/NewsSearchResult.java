/*
 * Result type for the news search call; it inherits every field from NewsListResult unchanged.
 */
package com.belvatro.generate.News;

import com.belvatro.generate.News.newsList.NewsListResult;

public class NewsSearchResult extends NewsListResult {

}
