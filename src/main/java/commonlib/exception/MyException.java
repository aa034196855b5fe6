/*
 * Checked exception whose no-arg and cause-only constructors are protected, so code outside this
 * package reaches them only through subclasses, while the message-based constructors are public.
 */
package commonlib.exception;

public class MyException extends Exception{
	private static final long serialVersionUID = -2431196726844826744L;

	protected MyException() {
	}
	
	protected MyException(Throwable throwable){
		super(throwable);
	}
	
	public MyException(String detailMessage) {
		super(detailMessage);
	}

	public MyException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}
}
