// Stand-in for the ad service's request (an ad service): not rebuilt.
package unnamed;

public class AdRequest {
    public static class Builder {
        /**
         * The id is dropped; the ad service's builder registers it as a test device.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
