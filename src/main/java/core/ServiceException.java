package core;

/** A call to a backend service failed. */
public class ServiceException extends AppException {
    public ServiceException(String message) {
        super(message);
    }
}
