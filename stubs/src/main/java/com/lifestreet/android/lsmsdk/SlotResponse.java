// Stand-in for the LifeStreet SDK's SlotResponse (com.lifestreet.android.lsmsdk): the library names only the class.
package com.lifestreet.android.lsmsdk;

public class SlotResponse {
}
