/*
 * Runs download requests on a WorkService. handleIntent turns a download intent into a
 * DownloadTask message. handleMessage enqueues that task with the system DownloadManager and keeps
 * it in pendingTasks, keyed by download id. A download-complete receiver is registered while
 * pendingTasks is non-empty and unregistered once it is empty, including on destroy.
 */
package com.belvatro.smarthome.android.app.module;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Message;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.belvatro.smarthome.android.app.concurrence.WorkService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UlinkDownloadService extends WorkService {
	/**
	 * Message code one above the service mask; handleMessage uses it to pick out download
	 * messages.
	 */
	private final int downloadMessageWhat = getMask() + 1;
	
	DownloadManager downloadManager = null;
	DownloadCompleteReceiver completeReceiver = null;
	
    android.support.v4.util.LongSparseArray<DownloadTask> pendingTasks = new android.support.v4.util.LongSparseArray<DownloadTask>();
	
	private void ensureHandler() {
		// Registers at most one receiver. Nothing happens with no pending tasks or when a receiver
		// already exists, and registration errors are ignored.
		if(pendingTasks.size() > 0) {
			try {
				if(completeReceiver == null) {
					completeReceiver = new DownloadCompleteReceiver(this);
					registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
				}
			} catch (Exception e) {
				//ignore
			}
		}
	}
	
	final void unregisterCompleteReceiver() {
		// Keeps the receiver while any task is pending; onDestroy clears the tasks first so this
		// check passes.
		if(pendingTasks.size() == 0) {
			try {
				if(completeReceiver != null) {
					unregisterReceiver(completeReceiver);
					completeReceiver = null;
				}
			} catch(Exception e) {
				//ignore
			}
		}
	}

	public long enqueueDownload(String uri, String path) {
		Uri srcUri = Uri.parse(encodeUrl(uri));
        DownloadManager.Request request = new DownloadManager.Request(srcUri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setAllowedOverRoaming(false);
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        String mimeString = mimeTypeMap.getMimeTypeFromExtension(
          MimeTypeMap.getFileExtensionFromUrl(uri));
        request.setMimeType(mimeString);
        request.setShowRunningNotification(true);
        request.setVisibleInDownloadsUi(true);
        
        // The name is the text after the last slash of the unencoded URI, prefixed with path and a
        // dash when path is given: path img and .../a.jpg give img-a.jpg.
        String fileName = uri.substring(uri.lastIndexOf("/")+1);
        if(path != null)
        {
          fileName = path + "-" + fileName;
        }
         
        //save the file in the "Downloads" folder of SDCARD
        request.setDestinationInExternalPublicDir("/download/", fileName);
        request.setTitle(fileName);

        //get download service and enqueue file
        if(downloadManager == null)
        {
          // Looked up once and reused for later downloads.
          downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        }
        return downloadManager.enqueue(request);
	}
	
	public String encodeUrl(String urlStr)
	{
	  String[] urls = urlStr.split("/");
	  String filename = urls[0];
	  for(int i=1; i<urls.length; i++)
	  {
	    try {
          urls[i] = URLEncoder.encode(urls[i], "GB2312");
        } catch (UnsupportedEncodingException e) {
          e.printStackTrace();
        }
	    filename += "/" + urls[i];
	  }
	  filename = filename.replaceAll("\\+","%20");
	  return filename;
	}

	@Override
	protected void handleIntent(Intent intent) {
		if("com.belvatro.smarthome.android.intent.service.download_new_task".equals(intent.getAction())) {
    		Message msg = new Message();
    		msg.what = downloadMessageWhat;
    		
    		// The id stays 0 until handleMessage enqueues the task; the file prefix and the URI
    		// come from intent extras.
    		DownloadTask task = new DownloadTask();
    		task.path = intent.getStringExtra("ulink.task_file_prefix");
    		task.url = intent.getStringExtra("ulink.task_uri");
    		task.downloadId = 0L;
    		
    		msg.obj = task;
    		send(msg);
    	} 
	}

	@Override
	protected boolean handleMessage(Message msg) {
	  Log.d("Ruiwen", "UlinkDownloadService handleMessage...");
	  if(this.downloadMessageWhat == msg.what) {
	    DownloadTask task = (DownloadTask)msg.obj;
          if(task != null) {
            task.downloadId = this.enqueueDownload(task.url, task.path);
            // Repeats the naming rule of enqueueDownload so the stored task names the same file
            // that was requested.
            task.fileName = task.url.substring(task.url.lastIndexOf("/")+1);
             if(task.path != null)
            {
              task.fileName = task.path + "-" + task.fileName;
            }
              // Stored before ensureHandler, which registers the receiver only when pendingTasks
              // is non-empty.
              this.pendingTasks.put(task.downloadId, task);
              this.ensureHandler();
          }
      }
      // Returns true for every message, download or not.
      return true;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		pendingTasks.clear();
		unregisterCompleteReceiver();
	}
}
