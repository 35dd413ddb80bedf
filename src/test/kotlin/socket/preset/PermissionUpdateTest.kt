/*
 * Tests MediaPermissionUpdate and StreamPermissionUpdate through their Wire adapters: round trips,
 * kept and redacted unknown fields, agreement between the two encoders and encodedSize, copy,
 * equality, hashing and toString. Each test starts from the shared update, whose screenshare is
 * null and whose audio leaves can_produce unset.
 */
package socket.preset

import com.squareup.wire.ProtoWriter
import okio.Buffer
import okio.ByteString.Companion.decodeHex
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class PermissionUpdateTest {
  private val update = MediaPermissionUpdate(
    video = StreamPermissionUpdate(can_produce = true, can_consume = false),
    audio = StreamPermissionUpdate(can_consume = true)
  )

  // Tag 9 as a varint of 1: a field that this schema does not know.
  private val unknown = "4801".decodeHex()

  @Test fun roundTripKeepsNullAndFalseApart() {
    // The asserts after the equality check show that a false set explicitly decodes as false,
    // while an unset field decodes as null.
    val decoded = MediaPermissionUpdate.ADAPTER.decode(MediaPermissionUpdate.ADAPTER.encode(update))
    assertEquals(update, decoded)
    assertEquals(false, decoded.video!!.can_consume)
    assertNull(decoded.audio!!.can_produce)
    assertNull(decoded.screenshare)
  }

  @Test fun unknownFieldsSurviveDecodeAndEncode() {
    // Appending the unknown field after the encoded update lets the test demand that re-encoding
    // writes unknown fields after known ones, reproducing the input byte for byte.
    val bytes = Buffer().write(MediaPermissionUpdate.ADAPTER.encodeByteString(update)).write(unknown)
      .readByteString()
    val decoded = MediaPermissionUpdate.ADAPTER.decode(bytes)
    assertEquals(unknown, decoded.unknownFields)
    assertEquals(bytes, MediaPermissionUpdate.ADAPTER.encodeByteString(decoded))
  }

  @Test fun forwardAndReverseEncodersAgreeWithEncodedSize() {
    // Unknown fields at both the outer and the nested level exercise every part of the size count
    // and both writing orders.
    val value = update.copy(
      screenshare = StreamPermissionUpdate(can_produce = false, unknownFields = unknown),
      unknownFields = unknown
    )
    val forward = Buffer()
    MediaPermissionUpdate.ADAPTER.encode(ProtoWriter(forward), value)
    val reverse = MediaPermissionUpdate.ADAPTER.encodeByteString(value)
    assertEquals(forward.readByteString(), reverse)
    assertEquals(reverse.size, MediaPermissionUpdate.ADAPTER.encodedSize(value))
  }

  @Test fun redactDropsUnknownFieldsInNestedUpdates() {
    val value = update.copy(
      audio = update.audio!!.copy(unknownFields = unknown),
      unknownFields = unknown
    )
    // Equality with the plain update shows that redact clears unknownFields in the nested audio as
    // well as in the outer message.
    assertEquals(update, MediaPermissionUpdate.ADAPTER.redact(value))
  }

  @Test fun copyChangesOnlyTheNamedField() {
    val copied = update.copy(screenshare = StreamPermissionUpdate(can_produce = true))
    assertEquals(update.video, copied.video)
    assertEquals(update.audio, copied.audio)
    assertEquals(StreamPermissionUpdate(can_produce = true), copied.screenshare)
  }

  @Test fun equalityAndHashCountUnknownFields() {
    val withUnknown = update.copy(unknownFields = unknown)
    assertNotEquals(update, withUnknown)
    assertNotEquals(StreamPermissionUpdate(), StreamPermissionUpdate(unknownFields = unknown))
    val same = MediaPermissionUpdate.ADAPTER.decode(MediaPermissionUpdate.ADAPTER.encode(withUnknown))
    assertEquals(withUnknown, same)
    assertEquals(withUnknown.hashCode(), same.hashCode())
  }

  @Test fun toStringLeavesOutNullFields() {
    // The expected text omits every null field, including screenshare entirely, and a message with
    // no set fields prints empty braces.
    assertEquals("MediaPermissionUpdate{}", MediaPermissionUpdate().toString())
    assertEquals(
      "MediaPermissionUpdate{video=StreamPermissionUpdate{can_produce=true, can_consume=false}, " +
          "audio=StreamPermissionUpdate{can_consume=true}}",
      update.toString()
    )
  }
}
