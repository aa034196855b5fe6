package commonlib.exception;

public class MyInvokeException extends MyException {
	private static final long serialVersionUID = 5467341985302746513L;
	/**
	 * Failure kind, e.g. 1000 I/O, 1001 protocol or encoding, 1003 parse, 1008 missing upload file.
	 */
	public int code;

	public MyInvokeException(int code, String detailMessage) {
		super(detailMessage);
		this.code = code;
	}

	public MyInvokeException(int code, String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
		this.code = code;
	}
}
