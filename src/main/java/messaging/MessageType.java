/*
 * Maps each message category to a fixed int returned by getNumber, and UNKNOWN holds zero.
 */
package messaging;

public enum MessageType implements com.google.firebase.encoders.proto.ProtoEnum {
  UNKNOWN(0),
  DATA_MESSAGE(1),
  TOPIC(2),
  DISPLAY_NOTIFICATION(3),
  ;


  // Returns the numeric value of this constant.
  @Override
  public final int getNumber() {
    return value;
  }

  private MessageType(int value) {
    this.value = value;
  }

  public final int value;
}
