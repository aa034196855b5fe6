package wksc.com.miyi.base.model;

import java.util.ArrayList;

/**
 * List variant of BaseModel: text code, message and a list payload.
 * String-code twin of BaseListDataCodeIntModel.
 */
public class BaseListDataModel<T> {
    public String code;
    public String message;
    public ArrayList<T> data;
}
