/*
 * Represents an authenticator error result: a numeric error code checked against ErrorCode at
 * construction, an optional message, and the id of the request it answers. toString, equals,
 * hashCode and writeToParcel all read these fields, and toString leaves the message out when it is
 * null.
 */
package app.webauthn.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.r0_2;

import com.google.android.gms.internal.fido.zzam;
import com.google.android.gms.internal.fido.zzan;

import java.util.Arrays;

import parcel.ParcelableCreator;
import util.ObjectUtils;

public final class ErrorResponse extends AuthenticatorResponse {

  public final ErrorCode errorCode;

  public final String errorMessage;

  public static final Parcelable.Creator<ErrorResponse> CREATOR =
      new ParcelableCreator(10);

  public ErrorResponse(int errorCode, String errorMessage, int requestId) {
    try {
      // An int that ErrorCode.fromValue rejects becomes an IllegalArgumentException, so a
      // constructed object only holds a code that fromValue accepted.
      this.errorCode = ErrorCode.fromValue(errorCode);
    } catch (ErrorCodeException e) {
      throw new IllegalArgumentException(e);
    }

    this.errorMessage = errorMessage;
    this.requestId = requestId;
  }

  public final int requestId;

  @Override
  public String toString() {
    zzam helper = zzan.zza(this);

    helper.zza("errorCode", this.errorCode.value);
    if (this.errorMessage != null) {
      helper.zzb("errorMessage", this.errorMessage);
    }

    return helper.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof ErrorResponse)) {
      return false;
    }

    ErrorResponse that = (ErrorResponse) o;

    return ObjectUtils.equal(this.errorCode, that.errorCode) &&
        ObjectUtils.equal(this.errorMessage, that.errorMessage) &&
        ObjectUtils.equal(this.requestId, that.requestId);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[]{this.errorCode, this.errorMessage, this.requestId});
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int header = r0_2.E(20293, dest);
    // The enum's stored int value is written as-is, the same number the constructor accepted.
    int value = this.errorCode.value;
    r0_2.L(dest, 2, 4);
    dest.writeInt(value);
    r0_2.A(dest, 3, this.errorMessage, false);
    r0_2.L(dest, 4, 4);
    dest.writeInt(this.requestId);
    r0_2.K(header, dest);
  }
}
