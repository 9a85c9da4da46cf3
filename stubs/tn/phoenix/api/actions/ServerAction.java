// Stand-in for the maker's network library (not served): base of every request sent to the server and answered by it.
package tn.phoenix.api.actions;

/**
 * A request; once answered, isSuccess() tells how it went and getResponse().getData() holds the
 * answer (null on failure). The origin names the caller, for listeners that tell requests apart.
 */
public abstract class ServerAction<T> {

    public static class Response<T> {
        private final T data;

        Response(T data) { this.data = data; }

        public T getData() { return data; }
    }

    private final String requestOrigin;
    private boolean success;
    private Response<T> response = new Response<>(null);

    protected ServerAction(String requestOrigin) {
        this.requestOrigin = requestOrigin;
    }

    public String getRequestOrigin() { return requestOrigin; }
    public boolean isSuccess() { return success; }
    public Response<T> getResponse() { return response; }

    /** Called by the server when it answers. */
    public void setResult(boolean success, T data) {
        this.success = success;
        this.response = new Response<>(data);
    }
}
