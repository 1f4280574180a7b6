/*
 * Represents a reply with no fields. Every PureReportableResponse equals every other, hashCode is
 * the constant 1 and toString prints empty braces, so instances are interchangeable. The Builder
 * holds no state, and build only constructs AutoValue_PureReportableResponse.
 */
package cc.branerex.robartsdk2.retrofit.response;

abstract class $$$AutoValue_PureReportableResponse extends PureReportableResponse {

    $$$AutoValue_PureReportableResponse() {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // With no fields to compare, any PureReportableResponse at all counts as equal.
        if (o instanceof PureReportableResponse) {
            return true;
        }
        return false;
    }

    @Override
    public PureReportableResponse.Builder newBuilder() {
        return new $$$AutoValue_PureReportableResponse.Builder(this);
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        return h$;
    }

    @Override
    public String toString() {
        return "PureReportableResponse{"
                + "}";
    }

    static final class Builder extends PureReportableResponse.Builder {
        Builder() {
        }
        private Builder(PureReportableResponse source) {
        }
        @Override
        public PureReportableResponse build() {
            return new AutoValue_PureReportableResponse(
                );
        }
    }

}
