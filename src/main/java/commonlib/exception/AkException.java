/*
 * Checked exception whose no-arg and cause-only constructors are protected, limited to subclasses
 * and this package, while the constructors taking a message are public.
 */
package commonlib.exception;

public class AkException extends Exception {

	private static final long serialVersionUID = -2431196726844826744L;

	protected AkException() {
	}

	protected AkException(Throwable throwable) {
		super(throwable);
	}

	public AkException(String detailMessage) {
		super(detailMessage);
	}

	public AkException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}
}
