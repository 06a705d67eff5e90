/*
 * Wraps failures from server calls as one checked exception with a byte type and an int code, so
 * callers can report them the same way. Factory methods fix the type, classify picks a type from
 * the class of a caught exception, and showToast maps each type to a short toast from string
 * resources. Only withCode sets the code from its argument; every other path stores 0 and keeps
 * the original exception as the cause.
 */
package com.belvatro.smarthome.android.app.app;

import com.belvatro.smarthome.android.app.R;
import android.content.Context;
import android.widget.Toast;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.UnknownHostException;

import org.apache.http.HttpException;

public class ApiException extends Exception {
	public static final byte ALREADY_RELATION = 1;
	public static final byte ERROR_SOCKET = 2;
	public static final byte ERROR_SERVER_CODE = 3;
	public static final byte ERROR_APP_INTERNAL = 4;
	public static final byte ERROR_MAX_CHECK_IN_OVERFLOW = 5;
	public static final byte TOO_FAST_CHECK_IN = 6;
	public static final byte CHECK_IN_FAILED = 7;
	public static final byte ERROR_PARSE_ERROR = 8;
	private byte type;
	private int code;

	/**
	 * The cause is null for withCode, so getCause returns null for server-code errors.
	 */
	private ApiException(byte type, int code, Exception outer) {
		super(outer);
		this.type = type;
		this.code = code;
	}

	// 服务器内部的错误
	public static ApiException withCode(int code) {
		return new ApiException(ERROR_SERVER_CODE, code, null);
	}

	// app 内部出现了异常
	public static ApiException wrapUnknown(Exception e) {
		return new ApiException(ERROR_APP_INTERNAL, 0, e);
	}

	// SOCKET 错误
	public static ApiException wrapSocket(Exception e) {
		return new ApiException(ERROR_SOCKET, 0, e);
	}

	public static ApiException wrapServer(Exception e) {
		return new ApiException(ERROR_MAX_CHECK_IN_OVERFLOW, 0, e);
	}

	public static ApiException wrapParse(Exception e) {
		return new ApiException(ERROR_PARSE_ERROR, 0, e);
	}

	//方法里面就是尝试将外部传进来的异常转化为本地所谓的异常
	public static ApiException classify(Exception e) {
		// ConnectException is a subclass of SocketException, so it must be tested before the
		// SocketException branch or it would be tagged ERROR_SOCKET instead of the
		// network-unavailable type.
		if (e instanceof UnknownHostException 
				|| e instanceof ConnectException) {
			return new ApiException(ALREADY_RELATION, 0, e);
		} else if (e instanceof HttpException) {
			// An HttpException gets the ERROR_MAX_CHECK_IN_OVERFLOW type, which showToast reports
			// with the error_data string.
			return wrapServer(e);
		} else if ( e instanceof SocketException ) {
			return wrapSocket(e);
		} else {
			return wrapUnknown(e);
		}
	}

	public int getCode() {
		return code;
	}

	public void showToast(Context context) {
		// A type outside the cases below shows no toast.
		switch (getType()) {
		case ApiException.ALREADY_RELATION:
			Toast.makeText(context, R.string.network_unavailable,
					Toast.LENGTH_SHORT).show();
			break;
		case ApiException.ERROR_SOCKET:
			Toast.makeText(context, R.string.error_socket, Toast.LENGTH_SHORT)
					.show();
			break;
		// The server code fills the format argument of error_server_code, e.g. a code of 500 is
		// shown inside that message.
		case ApiException.ERROR_SERVER_CODE:
			Toast.makeText(
					context,
					context.getString(R.string.error_server_code,
							getCode()), Toast.LENGTH_SHORT)
					.show();
			break;
		case ApiException.ERROR_APP_INTERNAL:
			Toast.makeText(context, R.string.error_app_internal,
					Toast.LENGTH_SHORT).show();
			break;
		case ApiException.ERROR_MAX_CHECK_IN_OVERFLOW:
			Toast.makeText(context, R.string.error_data,
					Toast.LENGTH_SHORT).show();
			break;
		case ApiException.TOO_FAST_CHECK_IN:
			Toast.makeText(context, R.string.error_too_fast_check_in, Toast.LENGTH_SHORT)
					.show();
			break;
		case ApiException.CHECK_IN_FAILED:
			Toast.makeText(
					context, R.string.error_check_in_failed,
					Toast.LENGTH_SHORT).show();
			break;
		case ApiException.ERROR_PARSE_ERROR:
			Toast.makeText(
					context, R.string.error_data,
					Toast.LENGTH_SHORT).show();
			break;
		}
	}

	public int getType() {
		return type;
	}
}
