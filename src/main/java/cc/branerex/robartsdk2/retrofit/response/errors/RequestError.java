/*
 * Defines the error codes a request can fail with, each pairing a numeric id with a lowercase text
 * tag. The codes fall into two groups: ids 101 to 106 and ids 201 to 206. Every enum constant
 * gives its own bodies for getId and getTag, which come from the nested Error interface. Nothing
 * here maps an id or a tag back to its constant, so a caller has to search ErrorCode.values() and
 * compare.
 */
package cc.branerex.robartsdk2.retrofit.response.errors;

/**
 * RequestError has no fields or methods of its own and only serves as the enclosing scope for
 * ErrorCode and Error.
 */
public class RequestError {
    /**
     * Each constant returns fixed literals, so the id and tag never depend on ordinal() or name().
     * Reordering or inserting constants leaves getId and getTag unchanged, but it does change
     * ordinal().
     */
    public enum ErrorCode implements Error {

        /* 1xx */
        UNKNOWN_REQUEST {
            @Override
            public int getId() {
                return 101;
            }

            @Override
            public String getTag() {
                return "unknown_request";
            }
        },
        /**
         * The tags follow the constant names in lowercase with underscores. For example,
         * PARAMETER_ERROR gives "parameter_error" with id 102.
         */
        PARAMETER_ERROR {
            @Override
            public int getId() {
                return 102;
            }

            @Override
            public String getTag() {
                return "parameter_error";
            }
        },
        VALUE_UNKNOWN {
            @Override
            public int getId() {
                return 103;
            }

            @Override
            public String getTag() {
                return "value_unknown";
            }
        },
        NOT_IMPLEMENTED {
            @Override
            public int getId() {
                return 104;
            }

            @Override
            public String getTag() {
                return "not_implemented";
            }
        },
        DATA_TIMEOUT {
            @Override
            public int getId() {
                return 105;
            }

            @Override
            public String getTag() {
                return "data_timeout";
            }
        },
        REQUEST_DEPRECATED {
            @Override
            public int getId() {
                return 106;
            }

            @Override
            public String getTag() {
                return "request_deprecated";
            }
        },

        /* 2xx */
        INTERNAL_ERROR {
            // The second group starts again at x01. INTERNAL_ERROR is 201, and the ids run one
            // apart up to VERIFICATION_FAILED at 206, so no id repeats across the twelve
            // constants.
            @Override
            public int getId() {
                return 201;
            }

            @Override
            public String getTag() {
                return "internal_error";
            }
        },
        ALREADY_EXISTS {
            @Override
            public int getId() {
                return 202;
            }

            @Override
            public String getTag() {
                return "already_exists";
            }
        },
        UNCAUGHT_ERROR {
            @Override
            public int getId() {
                return 203;
            }

            @Override
            public String getTag() {
                return "uncaught_error";
            }
        },
        INTEGRITY_ERROR {
            @Override
            public int getId() {
                return 204;
            }

            @Override
            public String getTag() {
                return "integrity_error";
            }
        },
        NOT_FOUND {
            @Override
            public int getId() {
                return 205;
            }

            @Override
            public String getTag() {
                return "not_found";
            }
        },
        VERIFICATION_FAILED {
            @Override
            public int getId() {
                return 206;
            }

            @Override
            public String getTag() {
                return "verification_failed";
            }
        }
    }

    /**
     * Inside RequestError, the simple name Error refers to this nested interface and hides
     * java.lang.Error. Code in this class that means the throwable must use its full name.
     */
    private interface Error {
        int getId();

        String getTag();
    }
}
