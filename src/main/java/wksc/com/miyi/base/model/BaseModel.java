package wksc.com.miyi.base.model;

/**
 * Response wrapper with a text code ("0" = success), a message and a payload of type T.
 * String-code twin of BaseCodeIntModel.
 */
public class BaseModel<T> {
    public String code;
    public String message;
    public T data;
}
