/*
 * Runs a command-line client against a translation server at the host:port in the first argument,
 * over a plaintext gRPC channel. The same blocking stub makes four calls in turn: it lists the
 * supported languages, detects the language of the text, asks whether that language can go to the
 * target, and translates. The detected language is the source for the last two calls. A failed
 * call skips the calls after it, the channel is shut down in every case, and the process then
 * exits with 1.
 */
package uk.gov.alvaria.machinetranslation;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.StatusRuntimeException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** Example client: arguments host:port target-language text… */
public final class MachineTranslationExample {

  public static void main(String[] args) throws InterruptedException {
    // With fewer than two arguments this throws before any channel is opened.
    String target = args[1];
    // Joins every argument from the third on with single spaces; with exactly two arguments the
    // range is empty and the text is "".
    String text = String.join(" ", Arrays.copyOfRange(args, 2, args.length));
    ManagedChannel channel = ManagedChannelBuilder.forTarget(args[0]).usePlaintext().build();
    boolean failed = false;
    try {
      MachineTranslationServiceGrpc.MachineTranslationServiceBlockingStub stub =
          MachineTranslationServiceGrpc.newBlockingStub(channel);
      System.out.println("Supported languages: " + stub.supportedLanguages(
          MachineTranslation.SupportedLanguagesRequest.getDefaultInstance()).getLanguagesList());
      String source = stub.identifyLanguage(MachineTranslation.IdentifyLanguageRequest.newBuilder()
          .setText(text).build()).getLanguage();
      System.out.println("Language: " + source);
      System.out.println("Supported " + source + " to " + target + ": " + stub.queryEngine(
          MachineTranslation.QueryEngineRequest.newBuilder()
              .setSourceLanguage(source).setTargetLanguage(target).build()).getSupported());
      System.out.println("Translation: " + stub.translate(MachineTranslation.TranslationRequest.newBuilder()
          .setText(text).setSourceLanguage(source).setTargetLanguage(target).build()).getText());
    } catch (StatusRuntimeException e) {
      System.err.println("Call failed: " + e.getStatus());
      failed = true;
    } finally {
      // Cancels any call still pending, then waits at most five seconds for the channel to close.
      channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    }
    if (failed) {
      // This runs only after the finally block, so the channel is already closed when the process
      // exits.
      System.exit(1);
    }
  }
}
