// Stand-in for the worker server, which is not part of this project. It serves the three unary
// calls of worker.Worker over gRPC, with the project's Wire adapters as marshallers, and keeps its
// jobs in memory.
package stubs

import com.squareup.wire.ProtoAdapter
import io.grpc.MethodDescriptor
import io.grpc.Server
import io.grpc.ServerServiceDefinition
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder
import io.grpc.stub.ServerCalls
import java.io.InputStream
import java.net.InetSocketAddress
import worker.GenericResponse
import worker.JobInitiationRequest
import worker.JobStatusRequest
import worker.JobTerminationRequest

private fun <T : Any> marshaller(adapter: ProtoAdapter<T>) = object : MethodDescriptor.Marshaller<T> {
  override fun stream(value: T): InputStream = adapter.encode(value).inputStream()

  override fun parse(stream: InputStream): T = adapter.decode(stream)
}

private fun <R : Any> ServerServiceDefinition.Builder.unary(
  name: String,
  requestAdapter: ProtoAdapter<R>,
  answer: (R) -> GenericResponse
): ServerServiceDefinition.Builder = addMethod(
    MethodDescriptor.newBuilder(marshaller(requestAdapter), marshaller(GenericResponse.ADAPTER))
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("worker.Worker", name))
      .build(),
    ServerCalls.asyncUnaryCall { request, observer ->
      observer.onNext(answer(request))
      observer.onCompleted()
    })

private fun refuse(why: String) = GenericResponse(success = false, message = why)

/**
 * Starts the stand-in on localhost:[port], 0 for a free port, with no jobs.
 */
public fun startWorkerServer(port: Int): Server {
  // job_id to true while the job runs, false once it has ended.
  val running = mutableMapOf<String, Boolean>()
  val service = ServerServiceDefinition.builder("worker.Worker")
    .unary("JobInitiation", JobInitiationRequest.ADAPTER) { request ->
      val id = request.job_id
      synchronized(running) {
        when {
          id == "" -> refuse("job_id is empty")
          running[id] == true -> refuse("job $id is already running")
          else -> GenericResponse(success = true, message = "job $id started")
              .also { running[id] = true }
        }
      }
    }
    .unary("JobStatus", JobStatusRequest.ADAPTER) { request ->
      val id = request.job_id
      when (synchronized(running) { running[id] }) {
        null -> refuse("job $id is unknown")
        true -> GenericResponse(success = true, message = "job $id is running")
        false -> GenericResponse(success = true, message = "job $id has ended")
      }
    }
    .unary("JobTermination", JobTerminationRequest.ADAPTER) { request ->
      val id = request.job_id
      synchronized(running) {
        when (running[id]) {
          null -> refuse("job $id is unknown")
          false -> refuse("job $id has already ended")
          true -> GenericResponse(success = true, message = "job $id ended")
              .also { running[id] = false }
        }
      }
    }
    .build()
  return NettyServerBuilder.forAddress(InetSocketAddress("localhost", port))
    .addService(service)
    .build()
    .start()
}

/**
 * Serves until stopped. The port is the first argument, 50051 when none is given.
 */
public fun main(args: Array<String>) {
  val server = startWorkerServer(args.firstOrNull()?.toInt() ?: 50051)
  println("Stand-in worker listening on localhost:${server.port}")
  server.awaitTermination()
}
