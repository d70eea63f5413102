/*
 * Defines the client and server plumbing for a remote service with four unary calls: listing
 * supported languages, identifying a language, translating, and querying an engine. Each call has
 * a descriptor, built once on first use and then cached, that pairs its full name with protobuf
 * marshallers. The three client stub kinds and the server base class all fetch descriptors through
 * these getters, so both ends agree on names and wire format. On the server, bindService wraps the
 * implementation in MethodHandlers keyed by an integer id, which routes each decoded request back
 * to the matching overridable method. The service descriptor gathers all four method descriptors
 * and links them to the protobuf schema for reflection.
 */
package uk.gov.alvaria.machinetranslation;

public final class MachineTranslationServiceGrpc {

  /**
   * Everything here is static, so the private constructor stops instances being made.
   */
  private MachineTranslationServiceGrpc() {}

  /**
   * Prefix of every method's full name. For example, generateFullMethodName(SERVICE_NAME,
   * "Translate") gives SERVICE_NAME + "/Translate", the same string as the RpcMethod annotation's
   * fullMethodName. Changing it breaks calls between a client and a server built with different
   * values.
   */
  public static final String SERVICE_NAME = "uk.gov.alvaria.machinetranslation.MachineTranslationService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<MachineTranslation.SupportedLanguagesRequest,
      MachineTranslation.SupportedLanguagesResponse> getSupportedLanguagesMethod;

  /**
   * Builds the SupportedLanguages descriptor on first call and returns the cached instance
   * afterwards, using double-checked locking on the volatile field declared just above.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "SupportedLanguages",
      requestType = MachineTranslation.SupportedLanguagesRequest.class,
      responseType = MachineTranslation.SupportedLanguagesResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<MachineTranslation.SupportedLanguagesRequest,
      MachineTranslation.SupportedLanguagesResponse> getSupportedLanguagesMethod() {
    // Copying the volatile field into a local means the fast path reads it only once, and the
    // method returns exactly the value it tested.
    io.grpc.MethodDescriptor<MachineTranslation.SupportedLanguagesRequest, MachineTranslation.SupportedLanguagesResponse> getSupportedLanguagesMethod;
    // First check without the lock; once the field is set, callers never synchronize.
    if ((getSupportedLanguagesMethod = MachineTranslationServiceGrpc.getSupportedLanguagesMethod) == null) {
      // Every descriptor getter here and getServiceDescriptor lock the same class monitor, so only
      // one thread builds at a time.
      synchronized (MachineTranslationServiceGrpc.class) {
        // Second check under the lock, because another thread may have built and published the
        // descriptor between the first check and taking the lock. Without it, two different
        // descriptor objects could be handed out.
        if ((getSupportedLanguagesMethod = MachineTranslationServiceGrpc.getSupportedLanguagesMethod) == null) {
          // The volatile write publishes a fully built descriptor. The default instances act as
          // prototypes the marshallers use to parse incoming bytes. The schema supplier lets
          // reflection look up the protobuf method by the plain name "SupportedLanguages".
          MachineTranslationServiceGrpc.getSupportedLanguagesMethod = getSupportedLanguagesMethod =
              io.grpc.MethodDescriptor.<MachineTranslation.SupportedLanguagesRequest, MachineTranslation.SupportedLanguagesResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SupportedLanguages"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(MachineTranslation.SupportedLanguagesRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(MachineTranslation.SupportedLanguagesResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MachineTranslationServiceMethodDescriptorSupplier("SupportedLanguages"))
              .build();
        }
      }
    }
    return getSupportedLanguagesMethod;
  }

  private static volatile io.grpc.MethodDescriptor<MachineTranslation.IdentifyLanguageRequest,
      MachineTranslation.IdentifyLanguageResponse> getIdentifyLanguageMethod;

  /**
   * IdentifyLanguage descriptor, using the same lazy, double-checked build as
   * getSupportedLanguagesMethod, with its own request and response marshallers.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "IdentifyLanguage",
      requestType = MachineTranslation.IdentifyLanguageRequest.class,
      responseType = MachineTranslation.IdentifyLanguageResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<MachineTranslation.IdentifyLanguageRequest,
      MachineTranslation.IdentifyLanguageResponse> getIdentifyLanguageMethod() {
    io.grpc.MethodDescriptor<MachineTranslation.IdentifyLanguageRequest, MachineTranslation.IdentifyLanguageResponse> getIdentifyLanguageMethod;
    // Fast path without the lock once the volatile field is set.
    if ((getIdentifyLanguageMethod = MachineTranslationServiceGrpc.getIdentifyLanguageMethod) == null) {
      synchronized (MachineTranslationServiceGrpc.class) {
        // Re-checked under the class lock so only one descriptor is ever published.
        if ((getIdentifyLanguageMethod = MachineTranslationServiceGrpc.getIdentifyLanguageMethod) == null) {
          MachineTranslationServiceGrpc.getIdentifyLanguageMethod = getIdentifyLanguageMethod =
              io.grpc.MethodDescriptor.<MachineTranslation.IdentifyLanguageRequest, MachineTranslation.IdentifyLanguageResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "IdentifyLanguage"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(MachineTranslation.IdentifyLanguageRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(MachineTranslation.IdentifyLanguageResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MachineTranslationServiceMethodDescriptorSupplier("IdentifyLanguage"))
              .build();
        }
      }
    }
    return getIdentifyLanguageMethod;
  }

  private static volatile io.grpc.MethodDescriptor<MachineTranslation.TranslationRequest,
      MachineTranslation.TranslationResponse> getTranslateMethod;

  /**
   * Translate descriptor, built once under the class lock and cached in the volatile field above.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "Translate",
      requestType = MachineTranslation.TranslationRequest.class,
      responseType = MachineTranslation.TranslationResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<MachineTranslation.TranslationRequest,
      MachineTranslation.TranslationResponse> getTranslateMethod() {
    io.grpc.MethodDescriptor<MachineTranslation.TranslationRequest, MachineTranslation.TranslationResponse> getTranslateMethod;
    if ((getTranslateMethod = MachineTranslationServiceGrpc.getTranslateMethod) == null) {
      synchronized (MachineTranslationServiceGrpc.class) {
        // The re-check stops two racing threads from each installing their own descriptor.
        if ((getTranslateMethod = MachineTranslationServiceGrpc.getTranslateMethod) == null) {
          MachineTranslationServiceGrpc.getTranslateMethod = getTranslateMethod =
              io.grpc.MethodDescriptor.<MachineTranslation.TranslationRequest, MachineTranslation.TranslationResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Translate"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(MachineTranslation.TranslationRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(MachineTranslation.TranslationResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MachineTranslationServiceMethodDescriptorSupplier("Translate"))
              .build();
        }
      }
    }
    return getTranslateMethod;
  }

  private static volatile io.grpc.MethodDescriptor<MachineTranslation.QueryEngineRequest,
      MachineTranslation.QueryEngineResponse> getQueryEngineMethod;

  /**
   * QueryEngine descriptor, built lazily in the same way as the other three.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "QueryEngine",
      requestType = MachineTranslation.QueryEngineRequest.class,
      responseType = MachineTranslation.QueryEngineResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<MachineTranslation.QueryEngineRequest,
      MachineTranslation.QueryEngineResponse> getQueryEngineMethod() {
    io.grpc.MethodDescriptor<MachineTranslation.QueryEngineRequest, MachineTranslation.QueryEngineResponse> getQueryEngineMethod;
    if ((getQueryEngineMethod = MachineTranslationServiceGrpc.getQueryEngineMethod) == null) {
      synchronized (MachineTranslationServiceGrpc.class) {
        // Re-checked under the lock before building, as in the other getters.
        if ((getQueryEngineMethod = MachineTranslationServiceGrpc.getQueryEngineMethod) == null) {
          MachineTranslationServiceGrpc.getQueryEngineMethod = getQueryEngineMethod =
              io.grpc.MethodDescriptor.<MachineTranslation.QueryEngineRequest, MachineTranslation.QueryEngineResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "QueryEngine"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(MachineTranslation.QueryEngineRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(MachineTranslation.QueryEngineResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MachineTranslationServiceMethodDescriptorSupplier("QueryEngine"))
              .build();
        }
      }
    }
    return getQueryEngineMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static MachineTranslationServiceStub newStub(io.grpc.Channel channel) {
    // The stub starts with default call options. Per-call settings such as deadlines come from the
    // AbstractStub with-methods, which return copies through build.
    return new MachineTranslationServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static MachineTranslationServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // The returned stub holds only the channel and options. Calls made through it block the
    // calling thread.
    return new MachineTranslationServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static MachineTranslationServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Each call on this stub returns at once with a future rather than taking an observer.
    return new MachineTranslationServiceFutureStub(channel);
  }

  /**
   * Servers subclass this and override the calls they support. Any method left as is answers with
   * an UNIMPLEMENTED status, so a partial implementation still registers all four methods.
   */
  public static abstract class MachineTranslationServiceImplBase implements io.grpc.BindableService {

    public void supportedLanguages(MachineTranslation.SupportedLanguagesRequest request,
        io.grpc.stub.StreamObserver<MachineTranslation.SupportedLanguagesResponse> responseObserver) {
      // Ignores the request and fails the call with UNIMPLEMENTED, naming the method from its
      // descriptor.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSupportedLanguagesMethod(), responseObserver);
    }

    public void identifyLanguage(MachineTranslation.IdentifyLanguageRequest request,
        io.grpc.stub.StreamObserver<MachineTranslation.IdentifyLanguageResponse> responseObserver) {
      // Default for identifyLanguage: the caller receives UNIMPLEMENTED.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getIdentifyLanguageMethod(), responseObserver);
    }

    public void translate(MachineTranslation.TranslationRequest request,
        io.grpc.stub.StreamObserver<MachineTranslation.TranslationResponse> responseObserver) {
      // Default for translate: the caller receives UNIMPLEMENTED.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getTranslateMethod(), responseObserver);
    }

    public void queryEngine(MachineTranslation.QueryEngineRequest request,
        io.grpc.stub.StreamObserver<MachineTranslation.QueryEngineResponse> responseObserver) {
      // Default for queryEngine: the caller receives UNIMPLEMENTED.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getQueryEngineMethod(), responseObserver);
    }

    /**
     * Final so subclasses cannot change the routing. Each descriptor is paired with a handler
     * carrying its METHODID. A mismatched id would make invoke cast the request to the wrong
     * message type. asyncUnaryCall adapts the handler so the server reads exactly one request
     * before calling it.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getSupportedLanguagesMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                MachineTranslation.SupportedLanguagesRequest,
                MachineTranslation.SupportedLanguagesResponse>(
                  this, METHODID_SUPPORTED_LANGUAGES)))
          .addMethod(
            getIdentifyLanguageMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                MachineTranslation.IdentifyLanguageRequest,
                MachineTranslation.IdentifyLanguageResponse>(
                  this, METHODID_IDENTIFY_LANGUAGE)))
          .addMethod(
            getTranslateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                MachineTranslation.TranslationRequest,
                MachineTranslation.TranslationResponse>(
                  this, METHODID_TRANSLATE)))
          .addMethod(
            getQueryEngineMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                MachineTranslation.QueryEngineRequest,
                MachineTranslation.QueryEngineResponse>(
                  this, METHODID_QUERY_ENGINE)))
          .build();
    }
  }

  /**
   * Asynchronous client: each method returns at once and delivers the response or error to the
   * supplied observer.
   */
  public static final class MachineTranslationServiceStub extends io.grpc.stub.AbstractStub<MachineTranslationServiceStub> {
    private MachineTranslationServiceStub(
        io.grpc.Channel channel) {
      super(channel);
    }

    private MachineTranslationServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this whenever a with-method needs a copy carrying new call options.
     * Returning this concrete type keeps those copies as async stubs.
     */
    @java.lang.Override
    protected MachineTranslationServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MachineTranslationServiceStub(channel, callOptions);
    }

    public void supportedLanguages(MachineTranslation.SupportedLanguagesRequest request,
        io.grpc.stub.StreamObserver<MachineTranslation.SupportedLanguagesResponse> responseObserver) {
      // A new ClientCall is created for each invocation with this stub's options. asyncUnaryCall
      // sends the single request, half-closes, and then reports one onNext followed by
      // onCompleted, or a single onError.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSupportedLanguagesMethod(), getCallOptions()), request, responseObserver);
    }

    public void identifyLanguage(MachineTranslation.IdentifyLanguageRequest request,
        io.grpc.stub.StreamObserver<MachineTranslation.IdentifyLanguageResponse> responseObserver) {
      // Same asynchronous pattern as supportedLanguages, for language identification.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getIdentifyLanguageMethod(), getCallOptions()), request, responseObserver);
    }

    public void translate(MachineTranslation.TranslationRequest request,
        io.grpc.stub.StreamObserver<MachineTranslation.TranslationResponse> responseObserver) {
      // Same asynchronous pattern, for the Translate call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getTranslateMethod(), getCallOptions()), request, responseObserver);
    }

    public void queryEngine(MachineTranslation.QueryEngineRequest request,
        io.grpc.stub.StreamObserver<MachineTranslation.QueryEngineResponse> responseObserver) {
      // Same asynchronous pattern, for the QueryEngine call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getQueryEngineMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client: each method waits for the single response. A failed call surfaces as a
   * StatusRuntimeException instead of a return value.
   */
  public static final class MachineTranslationServiceBlockingStub extends io.grpc.stub.AbstractStub<MachineTranslationServiceBlockingStub> {
    private MachineTranslationServiceBlockingStub(
        io.grpc.Channel channel) {
      super(channel);
    }

    private MachineTranslationServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MachineTranslationServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Used by AbstractStub to make copies with new options, so those copies stay blocking stubs.
      return new MachineTranslationServiceBlockingStub(channel, callOptions);
    }

    public MachineTranslation.SupportedLanguagesResponse supportedLanguages(MachineTranslation.SupportedLanguagesRequest request) {
      // blockingUnaryCall blocks the current thread until the response arrives or the call fails
      // or times out.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSupportedLanguagesMethod(), getCallOptions(), request);
    }

    public MachineTranslation.IdentifyLanguageResponse identifyLanguage(MachineTranslation.IdentifyLanguageRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getIdentifyLanguageMethod(), getCallOptions(), request);
    }

    public MachineTranslation.TranslationResponse translate(MachineTranslation.TranslationRequest request) {
      // Blocks until the translation response or an error arrives.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getTranslateMethod(), getCallOptions(), request);
    }

    public MachineTranslation.QueryEngineResponse queryEngine(MachineTranslation.QueryEngineRequest request) {
      // Blocks until the engine query completes.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getQueryEngineMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future-based client: each method returns a Guava ListenableFuture that completes with the
   * response or fails with the call's status.
   */
  public static final class MachineTranslationServiceFutureStub extends io.grpc.stub.AbstractStub<MachineTranslationServiceFutureStub> {
    private MachineTranslationServiceFutureStub(
        io.grpc.Channel channel) {
      super(channel);
    }

    private MachineTranslationServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MachineTranslationServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Keeps copies made with new call options as future stubs.
      return new MachineTranslationServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<MachineTranslation.SupportedLanguagesResponse> supportedLanguages(
        MachineTranslation.SupportedLanguagesRequest request) {
      // futureUnaryCall starts the call at once. Cancelling the returned future cancels the
      // underlying call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSupportedLanguagesMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<MachineTranslation.IdentifyLanguageResponse> identifyLanguage(
        MachineTranslation.IdentifyLanguageRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getIdentifyLanguageMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<MachineTranslation.TranslationResponse> translate(
        MachineTranslation.TranslationRequest request) {
      // Same future pattern, for the Translate call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getTranslateMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<MachineTranslation.QueryEngineResponse> queryEngine(
        MachineTranslation.QueryEngineRequest request) {
      // Same future pattern, for the QueryEngine call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getQueryEngineMethod(), getCallOptions()), request);
    }
  }

  /**
   * Routing ids for the switch in MethodHandlers.invoke. They must stay distinct and match the
   * pairing in bindService.
   */
  private static final int METHODID_SUPPORTED_LANGUAGES = 0;
  private static final int METHODID_IDENTIFY_LANGUAGE = 1;
  private static final int METHODID_TRANSLATE = 2;
  private static final int METHODID_QUERY_ENGINE = 3;

  /**
   * A single handler class implements all four server call shapes so the same type can be
   * registered for any kind of method. Here only the unary invoke is routed, because every method
   * is unary.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation that incoming requests are forwarded to.
     */
    private final MachineTranslationServiceImplBase serviceImpl;
    /**
     * Selects which service method the unary invoke calls.
     */
    private final int methodId;

    MethodHandlers(MachineTranslationServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The casts are unchecked but hold because bindService pairs each id with the descriptor
      // whose marshallers produce that request type.
      switch (methodId) {
        case METHODID_SUPPORTED_LANGUAGES:
          serviceImpl.supportedLanguages((MachineTranslation.SupportedLanguagesRequest) request,
              (io.grpc.stub.StreamObserver<MachineTranslation.SupportedLanguagesResponse>) responseObserver);
          break;
        case METHODID_IDENTIFY_LANGUAGE:
          serviceImpl.identifyLanguage((MachineTranslation.IdentifyLanguageRequest) request,
              (io.grpc.stub.StreamObserver<MachineTranslation.IdentifyLanguageResponse>) responseObserver);
          break;
        case METHODID_TRANSLATE:
          serviceImpl.translate((MachineTranslation.TranslationRequest) request,
              (io.grpc.stub.StreamObserver<MachineTranslation.TranslationResponse>) responseObserver);
          break;
        case METHODID_QUERY_ENGINE:
          serviceImpl.queryEngine((MachineTranslation.QueryEngineRequest) request,
              (io.grpc.stub.StreamObserver<MachineTranslation.QueryEngineResponse>) responseObserver);
          break;
        default:
          // Reached only for an id outside the four constants, which bindService never passes.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Streaming form of invoke. No method here streams, so every id falls to the default and
      // throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Shared base for the schema suppliers. Both resolve descriptors on demand from the protobuf
   * file descriptor rather than holding them.
   */
  private static abstract class MachineTranslationServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    MachineTranslationServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return MachineTranslation.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // findServiceByName returns null if the file has no service with this name.
      return getFileDescriptor().findServiceByName("MachineTranslationService");
    }
  }

  /**
   * Supplies only file and service descriptors, and is attached to the service descriptor as a
   * whole.
   */
  private static final class MachineTranslationServiceFileDescriptorSupplier
      extends MachineTranslationServiceBaseDescriptorSupplier {
    MachineTranslationServiceFileDescriptorSupplier() {}
  }

  /**
   * Adds lookup of one protobuf method by the plain name given when a method descriptor is built.
   */
  private static final class MachineTranslationServiceMethodDescriptorSupplier
      extends MachineTranslationServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    MachineTranslationServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolved afresh on each call rather than cached. The name must match the method name in
      // the schema, otherwise the result is null.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached service descriptor, set at most once by getServiceDescriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Same double-checked locking as the method getters. The method getters called inside take the
   * same class monitor again, which Java allows because the monitor is reentrant.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (MachineTranslationServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Adds all four method descriptors. The gRPC builder checks that each one belongs to
          // SERVICE_NAME and rejects duplicates, so the names must stay consistent.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new MachineTranslationServiceFileDescriptorSupplier())
              .addMethod(getSupportedLanguagesMethod())
              .addMethod(getIdentifyLanguageMethod())
              .addMethod(getTranslateMethod())
              .addMethod(getQueryEngineMethod())
              .build();
        }
      }
    }
    // Returns the local copy, avoiding a second volatile read.
    return result;
  }
}
