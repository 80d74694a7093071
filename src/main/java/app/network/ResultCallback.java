/*
 * Runnable holding a result of type M; run passes the stored result, null until setResult is
 * called, to onSuccessResponse.
 */
package app.network;

public abstract class ResultCallback <M> implements Runnable {

    private M result;

    @Override
    public void run() {
        onSuccessResponse(this.getResult());
    }

    public M getResult() {
        return result;
    }

    public void setResult(M result) {
        this.result = result;
    }

    public abstract void onSuccessResponse(M result);

}
