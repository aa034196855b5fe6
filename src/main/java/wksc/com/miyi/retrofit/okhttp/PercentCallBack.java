package wksc.com.miyi.retrofit.okhttp;

import android.support.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Handle Callback
 */

public abstract class PercentCallBack extends ProgressCallBack implements Callback {
    private String destFileDir;//Destination folder
    private String destFileName;//Destination file name
    private Call call;//Call whose response is being saved

    /**
     * Construction method, save destination folder and file name
     * @param destFileDir
     * @param destFileName
     */
    public PercentCallBack(@NonNull String destFileDir,@NonNull String destFileName){
        this.destFileDir=destFileDir;
        this.destFileName=destFileName;
    }

    /**
     * Obtain the request data and save the data to the specified location
     * @param call
     * @param response
     * @throws IOException
     */
    @Override
    public void onResponse( Call call,  Response response) throws IOException {
        // Non-2xx responses are dropped, so no file is written and no progress is reported.
        if (response.isSuccessful()) {//Determine whether the request is successful or not. And then save the data
            this.call = call;
            saveFile(response); //Save data
        } else {
            response.body().close();
        }
    }

    /**
     * Save data
     * @param response
     */
    private void saveFile( Response response) {
        FileOutputStream outputStream = null;//Output stream
        InputStream inputStream = null;
        int byteCount;//size of each time read
        byte[] buffer = new byte[2048];//save cache
        File destFile=null;
        long sum = 0L;//total data read
        long time = 0L;//The last time progress was reported
        long lastSum = 0L;//Bytes read at the last progress report
        long speed=0L;
        long startTime=System.currentTimeMillis();//When the download started
        File destDir=new File(destFileDir);
        if(!destDir.exists()){
            destDir.mkdirs();//Create folder
        }
        destFile=new File(destDir,destFileName);//Create the destination file
        try {
            //Write the body to the file in chunks through a fixed-size buffer
            inputStream = response.body().byteStream();//Get input stream
            long totalSize=response.body().contentLength();//Total size of data
            // Opening with FileOutputStream truncates any existing file, so each call rewrites it
            // from the start.
            outputStream = new FileOutputStream(destFile);//The output stream

            //Loop to get data and save
            while ((byteCount = inputStream.read(buffer)) != -1) {
                sum += byteCount; //Accumulative to read the data
                outputStream.write(buffer, 0, byteCount);//Write data
                long currentTime=System.currentTimeMillis();//Get the time now
                long updateTime = currentTime - time;//Calculate the time between the last time you got the data and the interval between
                // time starts at 0, so the first chunk always reports. sum==totalSize forces a
                // last report even inside the 200 ms window.
                if(updateTime>=200||sum==totalSize){//Every 200 millisecond times the callback process
                    // This is the milliseconds since the last report (or since the start), at
                    // least 1. Speed is the bytes since the last report scaled to one second.
                    long millisecond=currentTime-(time==0?startTime:time);
                    if(millisecond==0){
                        millisecond+=1;
                    }
                    speed=(sum-lastSum)*1000/millisecond;//Byte/sec.
                    //Callback
                    downloadProgress(sum, totalSize, Integer.parseInt(String.valueOf(totalSize>0 ? sum * 100 / totalSize : 0)),speed);
                    time=System.currentTimeMillis();
                    lastSum=sum;
                }
            }
            if(totalSize<0){//Unknown length: report completion once the stream ends
                downloadProgress(sum, totalSize, 100, speed);
            }
            outputStream.flush();//Refresh the stream
            response.body().close();
        } catch ( Exception e) {
            e.printStackTrace();
            onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e));
        } finally{//Release resources
            if(inputStream!=null){
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(outputStream!=null){
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onFailure( Call call,  IOException e) {

    }
}
