/*
 * Uploads a file over HTTP with Apache HttpClient in two ways. toUploadFile reads the whole file
 * into memory. getPacket puts a one-byte length and a JSON header in front of it, and the result
 * is posted as a chunked binary body. InttoByteArray and BytestoInt convert between an int and
 * little-endian bytes for that header. SubmitPost instead sends the file with two text fields as a
 * multipart form. Each method makes its own client per call and shuts it down before returning,
 * and request failures come back through the returned string, not as exceptions.
 */
package com.app.net;

import android.net.ParseException;
import android.util.Log;

import com.app.data.UserinfoData;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class GpsImagePackage {
	
	/**
	 * Sends the JSON metadata and the raw file bytes in one binary body. The method throws when the
	 * file can't be opened, returns null if the request throws, the response body on HTTP 200, and
	 * an error text with the body and the status code otherwise.
	 */
	@SuppressWarnings("resource")
	public static String toUploadFile(String url,String loginid,final String filepath, String resultserial, String appKey) throws FileNotFoundException{
	    // Every '+' in the serial is replaced with a fixed marker text before it goes into the
	    // JSON as EmployeeID.
	    String EmployeeID=resultserial.replace("+", "TXJIAHAOTX");
	    File file = new File(filepath);
	    String result = null;
	    long requestTime = System.currentTimeMillis();
	    
	    JSONObject jsonObject = new JSONObject();
	    try {
			jsonObject.put("EmployeeID", EmployeeID);
			jsonObject.put("appKey", appKey);
			jsonObject.put("loginid", loginid);
			// The extension is the text after the last dot: "a.b.jpg" gives "jpg", and a name
			// without a dot gives the whole name.
			String  s[]=file.getName().split("\\.");
			jsonObject.put("imgType", s[s.length-1]);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	    
	    HttpParams httpParameters = new BasicHttpParams();
	    // These are 30-second limits for connecting and for each socket read.
	    HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
	    HttpConnectionParams.setSoTimeout(httpParameters, 30000);
	    HttpConnectionParams.setTcpNoDelay(httpParameters, true);
	    byte[] strFile = null ;
	    try (InputStream is = new FileInputStream(filepath)) {
			strFile = new byte[(int)file.length()];
			int len = -1;
			int in = 0;
			// One read may return fewer bytes than asked for, so reading repeats and advances in
			// until the buffer is full or the stream ends.
			while(in < strFile.length && (len = is.read(strFile, in, strFile.length - in))!= -1){
				in += len;
			}
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			throw e1;
		} catch (IOException e) {
			// A read error is only logged; the packet is then built from the bytes read so far,
			// with the rest left zero.
			e.printStackTrace();
		}
	    // getPacket needs strFile to be non-null; a file that can't be opened has thrown above.
	    byte[] updata = getPacket( jsonObject.toString(),strFile);
	    HttpClient httpClient = new DefaultHttpClient(httpParameters);
	    HttpPost httpPost = new HttpPost(url);
	    
	    InputStream input = new ByteArrayInputStream(updata);
	    // A length of -1 marks the size as unknown, and with chunking on the body goes out in
	    // chunked transfer encoding.
	    InputStreamEntity reqEntity = new InputStreamEntity(input,-1);
	    reqEntity.setContentType("binary/octet-stream");
	    reqEntity.setChunked(true);
	    httpPost.setEntity(reqEntity);
	    
	    try {
			HttpResponse httpResponse = httpClient.execute(httpPost);
			long l = (int) ((System.currentTimeMillis()-requestTime)/1000);
			int res = httpResponse.getStatusLine().getStatusCode();
			if (res == 200) {
				result = EntityUtils.toString(httpResponse.getEntity()); 
				Log.e("dyaca", "request success");
				Log.e("dyaca", "result : " + result);
			} else {
				Log.e("dyaca", "request error");
				result = "上传失败：" + EntityUtils.toString(httpResponse.getEntity()) + "code=" + res;
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// This runs on every path, so the per-call client's connections are released even when
			// execute throws.
			httpClient.getConnectionManager().shutdown();
		}
		return result;
	}
	/**
	 * Builds [1-byte JSON length][JSON bytes][file bytes], with the JSON in the platform default
	 * charset. For example, 50 JSON bytes and a 1000-byte file give a 1051-byte array, with the
	 * JSON at 1..50 and the file starting at 51.
	 */
	public static byte[] getPacket(String jsonInfo,byte[] fileBytes){
		byte[] byteInfo = jsonInfo.getBytes();
		int packageInt = byteInfo.length +fileBytes.length;
		System.out.println(fileBytes.length+"    "+byteInfo.length);
		byte[] result = new byte[packageInt + 1 ];
		
		// one-byte header holding the JSON length
		byte[] byteInfos = InttoByteArray(byteInfo.length,1);
		
		// Only the low 8 bits of the JSON length fit in this header byte, so lengths from 0 to 255
		// are stored exactly.
		System.arraycopy(byteInfos, 0, result, 0, 1);
		
		System.arraycopy(byteInfo, 0, result, 1, byteInfo.length);
		
		System.arraycopy(fileBytes, 0, result, byteInfo.length +1, fileBytes.length);
		
		return result;
	}
	/**
	 * Writes iSource low byte first into up to four bytes, and any extra slots stay 0. For
	 * example, 0x01020304 with length 4 gives {0x04,0x03,0x02,0x01}, and with length 1 gives
	 * {0x04}.
	 */
	public static byte[] InttoByteArray (int iSource, int iArrayLen) {
		byte[] bLocalArr = new byte[iArrayLen];
		for( int i = 0; (i < 4) && (i < iArrayLen); i++ ) {
			bLocalArr[i] = (byte)( iSource>>8*i & 0xFF );
		}
		return bLocalArr;
	}
	/**
	 * The inverse of InttoByteArray: {0x04,0x03,0x02,0x01} gives 0x01020304. It is meant for at
	 * most four bytes, since Java masks int shift distances to five bits.
	 */
	static public int BytestoInt(byte[] bRefArr) {
		int iOutcome = 0;
		byte bLoop;
		for( int i = 0; i < bRefArr.length ; i++ ) {
			bLoop = bRefArr[i];
			// The & 0xFF stops sign extension, so a byte of 0xFF adds 255 instead of -1.
			iOutcome+= (bLoop & 0xFF) << (8 * i);
		}
		return iOutcome;
	}
	//--文件上传
	public static String SubmitPost(String url,String filepath,String fitid ) {    
		// Sends the file, fitid as fittingscoding and the current user name as loginid, with both
		// text parts in UTF-8. msg stays empty if an exception is caught.
		HttpClient httpclient = new DefaultHttpClient();
		String msg = "";
		try {
			HttpPost httppost = new HttpPost(url);
			FileBody file = new FileBody(new File(filepath)); 
			StringBody fittingscoding = new StringBody(fitid, Charset.forName("UTF-8"));
			StringBody loginid = new StringBody(UserinfoData.getUsername(), Charset.forName("UTF-8"));
			MultipartEntity reqEntity = new MultipartEntity();
			reqEntity.addPart("file", file);
			reqEntity.addPart("fittingscoding", fittingscoding);
			reqEntity.addPart("loginid", loginid);
			httppost.setEntity(reqEntity);
			HttpResponse response = httpclient.execute(httppost);
			int statusCode = response.getStatusLine().getStatusCode();
			if(statusCode == 200){
				HttpEntity resEntity = response.getEntity();
				msg = EntityUtils.toString(resEntity);
			}else{
				msg = "服务器未响应："+statusCode;
			}
		}catch(ParseException e) {
			e.printStackTrace();
		
		} catch(IOException e) {
			e.printStackTrace();
		} finally {
			try{
				// Any error while shutting down is ignored, so msg is still returned.
				httpclient.getConnectionManager().shutdown(); 
			}catch(Exception ignore){}
			
		}
		return msg;
	}
}
