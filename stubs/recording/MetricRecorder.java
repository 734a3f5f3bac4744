// Stand-in for the performance library's network metric, whose backend is not rebuilt here: it keeps the values.
package recording;

public class MetricRecorder {
    public Integer responseCode;
    public Integer requestPayloadSize;
    public String responseContentType;
    public Integer responsePayloadSize;

    public void setResponseCode(Integer value) {
        responseCode = value;
    }

    public void setRequestPayloadSize(int value) {
        requestPayloadSize = value;
    }

    public void setResponseContentType(String value) {
        responseContentType = value;
    }

    public void setResponsePayloadSize(int value) {
        responsePayloadSize = value;
    }
}
