/*
 * MyException that also carries a numeric status code in a public, mutable field; both public
 * constructors require that code, and HttpInvoker fills it with the HTTP status and uses the
 * response body as the message.
 */
package commonlib.exception;

public class MyServerStatusException extends MyException {
	private static final long serialVersionUID = 8831634121316777078L;
	public int code;
	
	private MyServerStatusException() {
	}
	
	private MyServerStatusException(Throwable throwable){
		super(throwable);
	}

	public MyServerStatusException(int code, String detailMessage) {
		super(detailMessage);
		this.code = code;
	}

	public MyServerStatusException(int code, String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
		this.code = code;
	}
}
