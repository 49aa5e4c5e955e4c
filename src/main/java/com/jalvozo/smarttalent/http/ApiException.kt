/*
 * Carries an error message and a numeric error code as a throwable.
 */
package com.jalvozo.smarttalent.http

class ApiException(val errorMessage:String,val errorCode : Int):Throwable()
