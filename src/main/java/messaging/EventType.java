package messaging;

/**
 * Each value is set explicitly, so reordering constants does not change what a() returns.
 */
public enum EventType implements com.google.firebase.encoders.proto.ProtoEnum {
  UNKNOWN_EVENT(0),
  MESSAGE_DELIVERED(1),
  MESSAGE_OPEN(2),
  ;


  // Returns the numeric value of this constant.
  @Override
  public final int getNumber() {
    return value;
  }

  private EventType(int value) {
    this.value = value;
  }

  public final int value;
}
