package worker

import com.squareup.wire.GrpcClient
import io.grpc.Server
import okhttp3.OkHttpClient
import okhttp3.Protocol
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import stubs.startWorkerServer

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class GrpcWorkerClientTest {
  /**
   * Port 0 asks for a free port, and server.port then gives the one actually bound.
   */
  private val server: Server = startWorkerServer(0)
  private val worker = GrpcWorkerClient(
    GrpcClient.Builder()
      .client(OkHttpClient.Builder().protocols(listOf(Protocol.H2_PRIOR_KNOWLEDGE)).build())
      .baseUrl("http://localhost:${server.port}")
      .build()
  )

  @AfterAll fun stop() {
    server.shutdownNow()
  }

  @Test fun startsAJob() {
    val response = worker.JobInitiation().executeBlocking(JobInitiationRequest("start"))
    assertEquals(GenericResponse(success = true, message = "job start started"), response)
  }

  @Test fun queriesAJob() {
    worker.JobInitiation().executeBlocking(JobInitiationRequest("query"))
    val response = worker.JobStatus().executeBlocking(JobStatusRequest("query"))
    assertEquals(GenericResponse(success = true, message = "job query is running"), response)
  }

  @Test fun endsAJob() {
    worker.JobInitiation().executeBlocking(JobInitiationRequest("end"))
    val response = worker.JobTermination().executeBlocking(JobTerminationRequest("end"))
    assertEquals(GenericResponse(success = true, message = "job end ended"), response)
    assertEquals("job end has ended", worker.JobStatus().executeBlocking(JobStatusRequest("end")).message)
  }
}
