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
 * Handle Callback, report progress, completion and failure
 */
public abstract class StreamProgressDialogCallback extends ProgressDialogCallBack implements Callback {
    private String destFileDir;//Destination folder
    private String destFileName;//Destination file name
    /**
     * Construction method, save destination folder and file name
     * @param destFileDir
     * @param destFileName
     */
    public StreamProgressDialogCallback(@NonNull String destFileDir, @NonNull String destFileName){
        this.destFileDir=destFileDir;
        this.destFileName=destFileName;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Transport failures report length 0 with isFailure set.
        e.printStackTrace();
        downloadProgress(0L,false,true);
    }

    /**
     * Obtain the request data and save the data to the specified location
     * @param call
     * @param response
     * @throws IOException
     */
    @Override
    public void onResponse( Call call,  Response response) throws IOException {
        // Non-2xx responses write nothing and trigger no callback at all.
        if (response.isSuccessful()) {//Determine whether the request is successful or not. And then save the data
            saveFile(response); //Save data
        } else {
            response.close();
        }
    }

    /**
     * Save data
     * @param response
     */
    private void saveFile( Response response) {
        FileOutputStream outputStream = null;
        InputStream inputStream = null;
        int byteCount;//size of each time read
        byte[] buffer = new byte[2048];//save cache
        File destFile=null;
        long sum = 0L;//total data read
        long time = 0L;//The last time progress was reported
        long lastSum = 0L;//Bytes read at the last progress report
        long speed=0L;
        File destDir=new File(destFileDir);
        if(!destDir.exists()){
            destDir.mkdirs();//Create folder
        }
        destFile=new File(destDir,destFileName);//Create the destination file
        try {
            inputStream = response.body().byteStream();//Get input stream
            // FileOutputStream truncates an existing file, so each download starts from byte 0.
            outputStream = new FileOutputStream(destFile);//The output stream
            //Loop to get data and save
            while ((byteCount = inputStream.read(buffer)) != -1) {
                sum += byteCount; //Accumulative to read the data
                outputStream.write(buffer, 0, byteCount);//Write data
                long currentTime=System.currentTimeMillis();//Get the time now
                long updateTime = currentTime - time;//Calculate the time between the last time you got the data and the interval between
                // Only the 200 ms interval gates reports here, and completion is signalled
                // separately after the loop. time starts at 0, so the first chunk always reports.
                if(updateTime>=200){//Every 200 millisecond times the callback process
                    // Whole seconds, floored and at least 1: 250 ms gives 1 and 2500 ms gives 2.
                    long millisecond=updateTime/1000;
                    if(millisecond==0){
                        millisecond+=1;
                    }
                    speed=(sum-lastSum)/millisecond;//Byte/sec.
                    //Callback
                    downloadProgress(sum, false , false);
                    time=System.currentTimeMillis();
                    lastSum=sum;
                }
            }
            // Sent once the stream reaches its end, before flush and body close. A later error
            // there still triggers the failure report.
            downloadProgress(sum, true , false);
            outputStream.flush();//Refresh the stream
            response.body().close();
        } catch ( Exception e) {
            e.printStackTrace();
            // Any error, including a failed read or write, reports length 0 with isFailure set.
            downloadProgress(0L,false,true);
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
}
