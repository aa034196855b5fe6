package wksc.com.miyi.retrofit.okhttp;

import android.support.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Handle Callback, support range download
 */

public abstract class StreamPercentCallback extends ProgressCallBack implements Callback {
    private String destFileDir;//Destination folder
    private String destFileName;//Destination file name
    /**
     * Expected byte count of this response. It is the divisor for the percentage and forces the
     * final report.
     */
    private long totalLength;
    private Call call;//Call whose response is being saved
    /**
     * Construction method, save destination folder, file name and total length
     * @param destFileDir
     * @param destFileName
     * @param totalLength
     */
    public StreamPercentCallback(@NonNull String destFileDir, @NonNull String destFileName,@NonNull long totalLength){
        this.destFileDir=destFileDir;
        this.destFileName=destFileName;
        this.totalLength=totalLength;
    }

    /**
     * Obtain the request data and save the data to the specified location
     * @param call
     * @param response
     * @throws IOException
     */
    @Override
    public void onResponse( Call call,  Response response) throws IOException {
        // Null or non-2xx responses are ignored and leave the file untouched.
        if (null != response && response.isSuccessful()) {//Determine whether the request is successful or not. And then save the data
            this.call = call;
            saveFile(response); //Save data
        } else if (null != response) {
            response.close();
        }
    }

    /**
     * Save data
     * @param response
     */
    private void saveFile( Response response) {
        InputStream inputStream = null;
        int currentLength = 0;//length read each time
        byte[] buffer = new byte[2048];//save cache
        long sum = 0L;//total data read
        long time = 0L;//The last time progress was reported
        long lastSum = 0L;//Bytes read at the last progress report
        long speed=0L;//download speed
        long startTime=System.currentTimeMillis();//When the download started
        RandomAccessFile raf = null;
        File destFile=null;
        File destDir=new File(destFileDir);
        if(!destDir.exists()){
            destDir.mkdirs();//create folder
        }
        destFile=new File(destDir,destFileName);//create destination file
        // Resume offset: the bytes already on disk from an earlier run, or 0 when the file is new.
        long start = 0;
        if (destFile.exists()) {
            start = destFile.length();
        }
        try {
            //breakpoint download: append after the existing content
            inputStream = response.body().byteStream();
            // "rw" creates the file if it is missing and keeps existing content. Seeking to its
            // end makes new bytes append.
            raf = new RandomAccessFile(destFile, "rw");
            raf.seek(start);
            //Loop to get data and save
            while ((currentLength = inputStream.read(buffer)) != -1) {
                // sum counts only the bytes from this response, not those already on disk before
                // start.
                sum += currentLength; //Accumulative to read the data
                raf.write(buffer,  0, currentLength);//Write data
                long currentTime=System.currentTimeMillis();
                long updateTime = currentTime - time;//Calculate the time between the last time you got the data and the interval between
                // time starts at 0, so the first chunk always reports. sum==totalLength forces a
                // last report inside the 200 ms window.
                if(updateTime>=200||sum==totalLength){//Every 200 millisecond times the callback process
                    // This is the milliseconds since the last report (or since the start), at
                    // least 1. Speed is the bytes since the last report scaled to one second.
                    long millisecond=currentTime-(time==0?startTime:time);
                    if(millisecond==0){
                        millisecond+=1;
                    }
                    speed=(sum-lastSum)*1000/millisecond;//Byte/sec.
                    //Callback
                    downloadProgress(sum, totalLength, Integer.parseInt(String.valueOf(sum * 100 / totalLength)),speed);
                    time=System.currentTimeMillis();
                    lastSum=sum;
                }
            }
            response.body().close();
        } catch ( Exception e) {
            e.printStackTrace();
            onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e));
        } finally{
            //Release resources
            if(inputStream!=null){
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(raf!=null){
                try {
                    raf.close();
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
