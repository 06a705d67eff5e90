package com.belvatro.smarthome.android.app.v2;

import com.belvatro.smarthome.android.app.common.FileDownloader;

/**
 * Downloads the exported file into /homeApp/file/ under the given name, off the UI thread. A
 * failed download is told to the user through the handler's what 0 toast.
 */
class FileDownloadRunnable
  implements Runnable
{
  private final String fileUrl;
  private final String fileName;
  final ExportResultHandler handler;
  
  FileDownloadRunnable(ExportResultHandler handler, String fileUrl, String fileName)
  {
    this.handler = handler;
    this.fileUrl = fileUrl;
    this.fileName = fileName;
  }
  
  @Override
  public void run()
  {
    FileDownloader fileDownloader = new FileDownloader();
    int i = fileDownloader.downloadFile(this.fileUrl, 
      "/homeApp/file/", this.fileName);
    System.out.println(i);
    if (i == -1) {
      this.handler.sendMessage(this.handler.obtainMessage(0, "文件下载失败，请重新导出"));
    }
  }
}
