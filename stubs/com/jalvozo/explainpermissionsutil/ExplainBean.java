// Stand-in for ExplainPermissionsUtil's ExplainBean: a title and reason for a group of permissions.
package com.jalvozo.explainpermissionsutil;

public class ExplainBean {
    public final String title;
    public final String reason;
    public final String[] permissions;

    public ExplainBean(String title, String reason, String... permissions) {
        this.title = title;
        this.reason = reason;
        this.permissions = permissions;
    }
}
