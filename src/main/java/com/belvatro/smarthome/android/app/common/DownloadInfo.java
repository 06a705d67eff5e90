/*
 * Holds one download's source link, local path, file name, checksum, progress and length.
 */
package com.belvatro.smarthome.android.app.common;

import com.belvatro.smarthome.android.app.model.BaseBean;

/**
 * 下载信息
 * 
 */
public class DownloadInfo extends BaseBean {

	public String url; // 下载连接
	public String path; // 下载本地路径
	public String name; // 文件名称
	public String checksum;//校验码
	public double progress;
	public long length; // 文件长度
}
