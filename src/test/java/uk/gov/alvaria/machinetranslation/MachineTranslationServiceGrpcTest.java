/*
 * Tests each RPC of the generated MachineTranslationService client against an in-process server
 * that runs on the caller's thread. Each test calls start() with a service implementation, builds
 * a blocking, future or async stub on the channel it returns, and makes its calls. stop() closes
 * both ends after each test. Errors reach the test as a StatusRuntimeException from blocking stubs
 * and as the cause of an ExecutionException from futures.
 */
package uk.gov.alvaria.machinetranslation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.Descriptors;
import io.grpc.ManagedChannel;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.protobuf.ProtoMethodDescriptorSupplier;
import io.grpc.protobuf.ProtoServiceDescriptorSupplier;
import io.grpc.stub.StreamObserver;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import org.junit.After;
import org.junit.Test;

public class MachineTranslationServiceGrpcTest {

  /**
   * Set by start() and read by stop(); both stay null in a test that never calls start().
   */
  private Server server;
  private ManagedChannel channel;

  private ManagedChannel start(MachineTranslationServiceGrpc.MachineTranslationServiceImplBase service)
      throws Exception {
    // A fresh name per test keeps one test's server from being reached by another test's channel.
    String name = InProcessServerBuilder.generateName();
    server = InProcessServerBuilder.forName(name).directExecutor().addService(service).build().start();
    channel = InProcessChannelBuilder.forName(name).directExecutor().build();
    return channel;
  }

  @After
  public void stop() {
    // start() assigns server before channel, so a null server means nothing was started, as in the
    // schema descriptor test.
    if (server != null) {
      channel.shutdownNow();
      server.shutdownNow();
    }
  }

  @Test
  public void supportedLanguagesListsTheGlossaryLanguages() throws Exception {
    MachineTranslation.SupportedLanguagesResponse response =
        MachineTranslationServiceGrpc.newBlockingStub(start(new StandInTranslationServer()))
            .supportedLanguages(MachineTranslation.SupportedLanguagesRequest.getDefaultInstance());
    // List equality also checks order, so the languages must come back in the order the server
    // lists them.
    assertEquals(List.of("en", "fr", "de", "es"), response.getLanguagesList());
  }

  @Test
  public void identifyLanguageDetectsTheTextAndFindsNoneInAnEmptyText() throws Exception {
    MachineTranslationServiceGrpc.MachineTranslationServiceFutureStub stub =
        MachineTranslationServiceGrpc.newFutureStub(start(new StandInTranslationServer()));
    assertEquals("en", stub.identifyLanguage(MachineTranslation.IdentifyLanguageRequest.newBuilder()
        .setText("The dog is my friend").build()).get().getLanguage());
    // The default request has empty text, and the test expects the server to report NOT_FOUND for
    // it; get() wraps the failure in an ExecutionException, so the status is read from its cause.
    ExecutionException e = assertThrows(ExecutionException.class,
        () -> stub.identifyLanguage(MachineTranslation.IdentifyLanguageRequest.getDefaultInstance()).get());
    assertEquals(Status.Code.NOT_FOUND, Status.fromThrowable(e.getCause()).getCode());
  }

  /**
   * Adapts the async stub's callbacks to a future: the single unary response completes it, an
   * error completes it exceptionally, and onCompleted has nothing left to do. The text sent is
   * always "The cat is my Hund".
   */
  private static CompletableFuture<MachineTranslation.TranslationResponse> translate(
      MachineTranslationServiceGrpc.MachineTranslationServiceStub stub, String source, String target) {
    CompletableFuture<MachineTranslation.TranslationResponse> result = new CompletableFuture<>();
    stub.translate(MachineTranslation.TranslationRequest.newBuilder().setText("The cat is my Hund")
        .setSourceLanguage(source).setTargetLanguage(target).build(),
        new StreamObserver<MachineTranslation.TranslationResponse>() {
          @Override public void onNext(MachineTranslation.TranslationResponse value) { result.complete(value); }
          @Override public void onError(Throwable t) { result.completeExceptionally(t); }
          @Override public void onCompleted() {}
        });
    return result;
  }

  @Test
  public void translateGoesWordByWordAndRefusesAPairOutsideTheGlossary() throws Exception {
    MachineTranslationServiceGrpc.MachineTranslationServiceStub stub =
        MachineTranslationServiceGrpc.newStub(start(new StandInTranslationServer()));
    // Each word is lowercased only for the glossary lookup: "the"→"le", "cat"→"chat", "is"→"est",
    // "my"→"mon". "hund" appears only in the German column, so "Hund" passes through unchanged,
    // with its original case.
    assertEquals("le chat est mon Hund", translate(stub, "en", "fr").get().getText());
    // "it" is not one of the glossary languages, so the whole call fails with INVALID_ARGUMENT and
    // no words are translated.
    ExecutionException e = assertThrows(ExecutionException.class, () -> translate(stub, "en", "it").get());
    assertEquals(Status.Code.INVALID_ARGUMENT, Status.fromThrowable(e.getCause()).getCode());
  }

  @Test
  public void queryEngineSupportsOnlyGlossaryPairs() throws Exception {
    MachineTranslationServiceGrpc.MachineTranslationServiceBlockingStub stub =
        MachineTranslationServiceGrpc.newBlockingStub(start(new StandInTranslationServer()));
    // Both "de" and "es" are glossary languages, so the pair is supported. "ja" is not, and the
    // answer is supported=false rather than an error.
    assertTrue(stub.queryEngine(MachineTranslation.QueryEngineRequest.newBuilder()
        .setSourceLanguage("de").setTargetLanguage("es").build()).getSupported());
    assertFalse(stub.queryEngine(MachineTranslation.QueryEngineRequest.newBuilder()
        .setSourceLanguage("ja").setTargetLanguage("en").build()).getSupported());
  }

  @Test
  public void aServerBaseThatOverridesNothingAnswersUnimplemented() throws Exception {
    MachineTranslationServiceGrpc.MachineTranslationServiceBlockingStub stub =
        MachineTranslationServiceGrpc.newBlockingStub(
            start(new MachineTranslationServiceGrpc.MachineTranslationServiceImplBase() {}));
    // The empty subclass overrides no method, so the generated base class rejects the call. A
    // blocking stub throws the StatusRuntimeException directly, without wrapping it.
    StatusRuntimeException e = assertThrows(StatusRuntimeException.class,
        () -> stub.translate(MachineTranslation.TranslationRequest.getDefaultInstance()));
    assertEquals(Status.Code.UNIMPLEMENTED, e.getStatus().getCode());
  }

  @Test
  public void schemaDescriptorsFindTheServiceAndEachMethod() {
    io.grpc.ServiceDescriptor service = MachineTranslationServiceGrpc.getServiceDescriptor();
    // The casts succeed because the generated code attaches protobuf schema suppliers to the
    // service and to each method.
    Descriptors.ServiceDescriptor proto =
        ((ProtoServiceDescriptorSupplier) service.getSchemaDescriptor()).getServiceDescriptor();
    assertEquals(MachineTranslationServiceGrpc.SERVICE_NAME, proto.getFullName());
    // Four methods: supportedLanguages, identifyLanguage, translate and queryEngine.
    assertEquals(4, service.getMethods().size());
    for (MethodDescriptor<?, ?> method : service.getMethods()) {
      Descriptors.MethodDescriptor protoMethod =
          ((ProtoMethodDescriptorSupplier) method.getSchemaDescriptor()).getMethodDescriptor();
      // Uses the bare method name as the failure message, so a failing assertion names the method
      // whose descriptor is missing.
      assertNotNull(method.getBareMethodName(), protoMethod);
    }
  }
}
