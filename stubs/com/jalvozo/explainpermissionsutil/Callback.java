// Stand-in for ExplainPermissionsUtil's Callback: receives the outcome of a request.
package com.jalvozo.explainpermissionsutil;

public interface Callback<T> {
    void onCallback(T value);
}
