/*
 * Checks the worker message adapters at the byte level. Default values write nothing, and
 * GenericResponse and the three job requests round-trip. Unknown fields affect equality until
 * redact removes them.
 */
package worker

import com.squareup.wire.ProtoAdapter
import okio.ByteString.Companion.decodeHex
import okio.ByteString.Companion.encodeUtf8
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Test

class WorkerMessagesTest {
  @Test fun identityValuesWriteNothing() {
    // Both the actual encoding and encodedSize are checked, so the size count must also skip
    // default fields.
    assertEquals(0, GenericResponse.ADAPTER.encode(GenericResponse()).size)
    assertEquals(0, GenericResponse.ADAPTER.encodedSize(GenericResponse()))
  }

  @Test fun dataTravelsAsTag3AndRoundTrips() {
    val response = GenericResponse(data_ = "ab".encodeUtf8())
    // Tag 3, length-delimited, two bytes.
    assertEquals("1a026162".decodeHex(), GenericResponse.ADAPTER.encodeByteString(response))
    val full = response.copy(success = true, message = "done")
    assertEquals(full, GenericResponse.ADAPTER.decode(GenericResponse.ADAPTER.encode(full)))
  }

  @Test fun genericResponseEqualityCountsUnknownFieldsAndRedactDropsThem() {
    val response = GenericResponse(success = true, unknownFields = "4801".decodeHex())
    assertNotEquals(GenericResponse(success = true), response)
    assertEquals(GenericResponse(success = true), GenericResponse.ADAPTER.redact(response))
    // Unlike the permission messages, toString here lists all three fields even at defaults. It
    // shows data_ only by size and leaves out the unknown field.
    assertEquals("GenericResponse{success=true, message=, data_=[size=0]}", response.toString())
  }

  @Test fun requestsRoundTripAndEmptyJobIdWritesNothing() {
    assertRequest(JobInitiationRequest.ADAPTER, JobInitiationRequest("job-1"), JobInitiationRequest())
    assertRequest(JobStatusRequest.ADAPTER, JobStatusRequest("job-1"), JobStatusRequest())
    assertRequest(JobTerminationRequest.ADAPTER, JobTerminationRequest("job-1"), JobTerminationRequest())
  }

  /**
   * All three request types carry a string in field 1, so one expected byte string serves each
   * adapter.
   */
  private fun <T : Any> assertRequest(adapter: ProtoAdapter<T>, request: T, empty: T) {
    // Tag 1, length-delimited, "job-1".
    assertEquals("0a056a6f622d31".decodeHex(), adapter.encodeByteString(request))
    assertEquals(request, adapter.decode(adapter.encode(request)))
    assertEquals(0, adapter.encode(empty).size)
  }
}
