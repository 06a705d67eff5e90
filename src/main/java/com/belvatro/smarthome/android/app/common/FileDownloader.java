package com.belvatro.smarthome.android.app.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloader {

	private URL url = null;

	/**
	 * 相对应用程序的存储位置依下载
	 * 
	 * @param urlStr
	 *            下载地址
	 * @param path
	 *            路径
	 * @param fileName
	 *            文件名称
	 * @return 0 成功，-1表示失败 ，1表示该文件已经存在
	 */
	public int downloadFile(String urlStr, String path, String fileName) {
		// 1 when path + fileName already exists, and no request is made. 0 when saveStream returns
		// a file, -1 when it returns null.
		int state = -1;
		InputStream inputStream = null;

		FileUtils fileUtils = new FileUtils();

		boolean file1Exists = FileUtils
				.fileExists(path + fileName);
		if (file1Exists == true) {
			state = 1;
			return state;
		}

		try {
			inputStream = openStream(urlStr);
		} catch (IOException e) {
		}

		// 保存文件
		File file = fileUtils.saveStream(path, fileName,
				inputStream);
		if (file != null) {
			state = 0;
		}

		return state;
	}

	/**
	 * 选择文件输入流
	 * 
	 * @param urlStr
	 * @return
	 * @throws IOException
	 */
	public InputStream openStream(String urlStr) throws IOException {
		InputStream inputStream = null;
		url = new URL(urlStr);
		HttpURLConnection urlConnection = (HttpURLConnection) url
				.openConnection();
		inputStream = urlConnection.getInputStream();

		return inputStream;
	}
}
