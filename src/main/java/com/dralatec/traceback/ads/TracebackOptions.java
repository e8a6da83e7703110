package com.dralatec.traceback.ads;

/** The key and the options the app started the library with. */
final class TracebackOptions {
    private String key;
    private boolean optionA;
    private boolean optionB;
    private boolean optionC;

    void setKey(String key) {
        this.key = key;
    }

    void setOptionA(boolean optionA) {
        this.optionA = optionA;
    }

    void setOptionB(boolean optionB) {
        this.optionB = optionB;
    }

    void setOptionC(boolean optionC) {
        this.optionC = optionC;
    }

    String getKey() {
        return key;
    }
}
