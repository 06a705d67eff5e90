/*
 * Result type for the news list call; it adds nothing to NewsListResult and only gives that call
 * its own class.
 */
package com.belvatro.generate.News;

import com.belvatro.generate.News.newsList.NewsListResult;

public class NewsListExportResult extends NewsListResult {

}
