// Stand-in for Baidu OCR's AccessToken: never issued, since there is no OCR service.
package com.baidu.ocr.sdk.model;

public class AccessToken {
}
