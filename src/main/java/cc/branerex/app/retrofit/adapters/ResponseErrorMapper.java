/*
 * Turns a Retrofit response's HTTP status code into an account error status by looking it up in a
 * fixed table.
 */
package cc.branerex.app.retrofit.adapters;

import android.util.SparseArray;

import cc.branerex.app.exception.ErrorAccountException;

import retrofit2.Response;

public class ResponseErrorMapper {

  /**
   * Keyed by HTTP status code; the keys are appended in ascending order, which is the case
   * SparseArray.append is optimized for.
   */
  private static final SparseArray<ErrorAccountException.Status> AUTHORIZATION_ERROR_CODES = new SparseArray<>();

  static {
    AUTHORIZATION_ERROR_CODES.append(0, ErrorAccountException.Status.NO_ERROR);
    AUTHORIZATION_ERROR_CODES.append(400, ErrorAccountException.Status.ALREADY_USED);
    AUTHORIZATION_ERROR_CODES.append(401, ErrorAccountException.Status.INCORRECT_PASSWORD);
    AUTHORIZATION_ERROR_CODES.append(404, ErrorAccountException.Status.NO_USER_FOUND);
  }

  private ResponseErrorMapper() {}

  public static ErrorAccountException.Status mapToAccountStatus(final Response response) {
    // Any code not in the table, such as 200 or 500, falls back to NO_ERROR, the same status
    // stored for key 0.
    return AUTHORIZATION_ERROR_CODES.get(response.code(), ErrorAccountException.Status.NO_ERROR);
  }

}
