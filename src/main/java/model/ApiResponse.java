/*
 * Holds a reply's status code, which Gson reads from either "statusCode" or "status".
 */
package model;

import com.google.gson.annotations.SerializedName;

public class ApiResponse {
    @SerializedName(value = "statusCode", alternate = {"status"})
    public int statusCode;
}
