/*
 * File helpers: the static methods measure, format, name and delete paths as given, while the
 * instance methods resolve paths under external storage. saveStream joins these, creating the
 * directory and the file under that root before copying the stream into it.
 */
package com.belvatro.smarthome.android.app.common;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;

public class FileUtils {
	/** 外部存储跟目录 */
	private String rootPath = Environment.getExternalStorageDirectory() + "/";

	/**
	 * Adds file lengths, plus each subdirectory's own length() before recursing into it; anything
	 * that is not a directory gives 0.
	 */
	public static long getDirectorySize(File file) {
		long size = 0;
		if (file != null && file.isDirectory()) {
			File flist[] = file.listFiles();
			for (int i = 0; i < flist.length; i++) {
				if (flist[i].isFile()) {
					size = size + flist[i].length();
				} else if (flist[i].isDirectory()) {
					size = size + flist[i].length();
					size = size + getDirectorySize(flist[i]);
				}
			}
		}
		return size;
	}

	/**
	 * 转换文件大小
	 * 
	 * @param fileS
	 * @return
	 */
	public static String formatFileSize(long fileS) {
		// The "#.00" pattern keeps two decimals but drops a zero integer part, so 0 bytes gives
		// ".00B" and 1536 bytes gives 1536/1024 = 1.5, shown as "1.50KB".
		DecimalFormat df = new DecimalFormat("#.00");
		String fileSizeString = "";
		if (fileS < 1024) {
			fileSizeString = df.format((double) fileS) + "B";
		} else if (fileS < 1048576) {
			fileSizeString = df.format((double) fileS / 1024) + "KB";
		} else if (fileS < 1073741824) {
			fileSizeString = df.format((double) fileS / 1048576) + "MB";
		} else {
			fileSizeString = df.format((double) fileS / 1073741824) + "G";
		}
		return fileSizeString;
	}

	/**
	 * 根据文件路径获取文件名
	 * 
	 * @param filePath
	 * @return
	 */
	public static String getFileName(String filePath) {
		if (StringUtils.isEmpty(filePath)) {
			return "";
		}
		// With no separator lastIndexOf gives -1, so the whole path is returned.
		return filePath.substring(filePath.lastIndexOf(File.separator) + 1,
				filePath.length());
	}

	/**
	 * 根据文件路径获取文件扩展名
	 * 
	 * @param filePath
	 * @return
	 */
	public static String getFileExtension(String filePath) {
		if (StringUtils.isEmpty(filePath)) {
			return "";
		}
		// With no dot the whole path comes back as the extension.
		return filePath.substring(filePath.lastIndexOf('.') + 1);
	}

	/**
	 * 判断文件是否存在
	 * 
	 * @param strFile
	 * @return
	 */
	public static boolean fileExists(String strFile) {
		File f = new File(strFile);
		return f.exists();
	}

	/**
	 * 删除文件夹下的文件，会同时删除文件夹
	 * 
	 * @param path
	 *            目录的路径
	 * @return boolean
	 */
	public static boolean deleteDirectory(String path) {
		// Returns true only when the top directory itself was deleted; an empty path or a path
		// that is not a directory gives false.
		boolean result = false;
		SecurityManager checker = new SecurityManager();
		if (!path.equals("")) {
			File newPath = new File(path);
			checker.checkDelete(newPath.toString());
			if (newPath.isDirectory()) {
				String[] listfile = newPath.list();
				try {
					for (int i = 0; i < listfile.length; i++) {
						File deletedFile = new File(newPath.toString() + "/"
								+ listfile[i].toString());
						if (deletedFile.isDirectory()) {
							// Subdirectories are emptied first, because delete() on a directory
							// that still has entries does not remove it.
							deleteDirectory(deletedFile.getPath());
						}
						deletedFile.delete();
					}
					result = newPath.delete();
					Log.i("DirectoryManager deleteDirectory", path);
				} catch (Exception e) {
				}
			}
		}
		return result;
	}

	public File createFile(String strFile) throws IOException {
		File file = new File(rootPath + strFile);
		// The return value of createNewFile is not checked, so an existing file is returned as is.
		file.createNewFile();
		return file;
	}

	/**
	 * The file name is appended to path as given, so path must end with a separator; on any
	 * failure null is returned.
	 */
	public File saveStream(String path, String fileName, InputStream input) {
		File result = null;
		OutputStream outputStream = null;
		try {
			createDirectory(path);
			result = createFile(path + fileName);
			// FileOutputStream truncates a file that already exists, so a saved file replaces the
			// old content.
			outputStream = new FileOutputStream(result);
			byte buffer[] = new byte[4 * 1024];
			int count;
			// The input stream is read to its end but not closed here; it stays the caller's to
			// close.
			while ((count = input.read(buffer)) != -1) {
				outputStream.write(buffer, 0, count);
			}
			outputStream.flush();
		} catch (Exception e) {
			result = null;
		} finally {
			try {
				outputStream.close();
			} catch (Exception e) {
			}
		}
		return result;
	}

	public File createDirectory(String strDir) {
		File file = new File(rootPath + strDir);
		file.mkdirs();
		return file;
	}
}
