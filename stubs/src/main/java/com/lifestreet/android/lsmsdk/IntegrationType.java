// Stand-in for the LifeStreet SDK's IntegrationType (com.lifestreet.android.lsmsdk): the constants the library names.
package com.lifestreet.android.lsmsdk;

public enum IntegrationType {
    DIRECT, ADMOB
}
