/*
 * Holds two optional flags for one media stream, can_produce and can_consume, and converts them to
 * and from the proto3 wire format through the companion's ADAPTER. MediaPermissionUpdate uses this
 * adapter for each of its video, audio and screenshare fields. Unrecognized tags are kept in
 * unknownFields and written back on encode. Instances are immutable, and copy creates changed
 * versions.
 */
package socket.preset

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Both flags are nullable, so null (absent) differs from false. A false value is still written
 * with its tag, so null, false and true all survive a round trip.
 */
public class StreamPermissionUpdate(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "canProduce",
  )
  public val can_produce: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "canConsume",
  )
  public val can_consume: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<StreamPermissionUpdate, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StreamPermissionUpdate) return false
    // Unknown bytes take part in equality, just as the two flags do.
    if (unknownFields != other.unknownFields) return false
    if (can_produce != other.can_produce) return false
    if (can_consume != other.can_consume) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each nullable Boolean contributes 0 when null; the value is cached after the first call,
      // as in MediaPermissionUpdate.
      result = result * 37 + (can_produce?.hashCode() ?: 0)
      result = result * 37 + (can_consume?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null flags are left out, so a message with no flags set prints as StreamPermissionUpdate{}.
    if (can_produce != null) result += """can_produce=$can_produce"""
    if (can_consume != null) result += """can_consume=$can_consume"""
    return result.joinToString(prefix = "StreamPermissionUpdate{", separator = ", ", postfix = "}")
  }

  public fun copy(
    can_produce: Boolean? = this.can_produce,
    can_consume: Boolean? = this.can_consume,
    unknownFields: ByteString = this.unknownFields,
  ): StreamPermissionUpdate = StreamPermissionUpdate(can_produce, can_consume, unknownFields)

  public companion object {
    public val ADAPTER: ProtoAdapter<StreamPermissionUpdate> = object :
        ProtoAdapter<StreamPermissionUpdate>(
      FieldEncoding.LENGTH_DELIMITED, 
      StreamPermissionUpdate::class, 
      "type.googleapis.com/socket.preset.StreamPermissionUpdate", 
      Syntax.PROTO_3, 
      null, 
      "socket/preset.proto"
    ) {
      override fun encodedSize(`value`: StreamPermissionUpdate): Int {
        var size = value.unknownFields.size
        // A null flag adds no bytes; a set flag adds a one-byte tag plus a one-byte varint for
        // tags 1 and 2.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.can_produce)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.can_consume)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: StreamPermissionUpdate) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.can_produce)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.can_consume)
        // Known fields are written in tag order, with the unknown bytes last.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: StreamPermissionUpdate) {
        // Written in reverse because ReverseProtoWriter prepends; the final bytes match the
        // forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.can_consume)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.can_produce)
      }

      override fun decode(reader: ProtoReader): StreamPermissionUpdate {
        var can_produce: Boolean? = null
        var can_consume: Boolean? = null
        // Fields not seen stay null, and a flag that appears twice keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> can_produce = ProtoAdapter.BOOL.decode(reader)
            2 -> can_consume = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StreamPermissionUpdate(
          can_produce = can_produce,
          can_consume = can_consume,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown bytes; both flags are copied unchanged because neither is
      // marked redacted.
      override fun redact(`value`: StreamPermissionUpdate): StreamPermissionUpdate =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
