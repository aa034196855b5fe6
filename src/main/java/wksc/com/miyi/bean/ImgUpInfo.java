package wksc.com.miyi.bean;

/**
 * 文件服务器上传图片的返回，data 是上传后的文件id（用于 signatureId/selfieId/sceneIds）
 */
public class ImgUpInfo {
    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
