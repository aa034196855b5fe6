/*
 * Read-only result of an image upload; ProcessingActivity treats code 0 with a non-null id as
 * success.
 */
package wksc.com.miyi.bean;

/**
 * 文件服务器上传图片的返回，id 是上传后的文件id（用于 signatureId/selfieId/sceneIds）
 */
public class ImgUpInfo {
    private int code;
    private String message;
    private String id;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getId() {
        return id;
    }
}
