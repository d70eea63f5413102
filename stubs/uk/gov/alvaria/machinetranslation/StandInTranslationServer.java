// Stand-in for the remote MachineTranslationService server, which can't be had here: it translates
// word by word through a small glossary, and identifies languages with the optimaize language detector.
package uk.gov.alvaria.machinetranslation;

import com.optimaize.langdetect.LanguageDetector;
import com.optimaize.langdetect.LanguageDetectorBuilder;
import com.optimaize.langdetect.i18n.LdLocale;
import com.optimaize.langdetect.ngram.NgramExtractors;
import com.optimaize.langdetect.profiles.LanguageProfileReader;
import com.optimaize.langdetect.text.CommonTextObjectFactories;
import com.optimaize.langdetect.text.TextObjectFactory;
import io.grpc.Server;
import io.grpc.ServerBuilder;
import io.grpc.Status;
import io.grpc.stub.StreamObserver;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class StandInTranslationServer
    extends MachineTranslationServiceGrpc.MachineTranslationServiceImplBase {

  private static final List<String> LANGUAGES = List.of("en", "fr", "de", "es");

  // One row a word, in the order of LANGUAGES.
  private static final String[][] GLOSSARY = {
      {"hello", "bonjour", "hallo", "hola"},
      {"good", "bon", "gut", "buen"},
      {"morning", "matin", "morgen", "día"},
      {"the", "le", "der", "el"},
      {"cat", "chat", "katze", "gato"},
      {"dog", "chien", "hund", "perro"},
      {"is", "est", "ist", "es"},
      {"my", "mon", "mein", "mi"},
      {"friend", "ami", "freund", "amigo"},
      {"and", "et", "und", "y"},
  };

  private final LanguageDetector detector;
  private final TextObjectFactory textObjectFactory = CommonTextObjectFactories.forDetectingShortCleanText();

  public StandInTranslationServer() throws IOException {
    detector = LanguageDetectorBuilder.create(NgramExtractors.standard())
        .withProfiles(new LanguageProfileReader().readAllBuiltIn())
        .build();
  }

  @Override
  public void supportedLanguages(MachineTranslation.SupportedLanguagesRequest request,
      StreamObserver<MachineTranslation.SupportedLanguagesResponse> responseObserver) {
    responseObserver.onNext(MachineTranslation.SupportedLanguagesResponse.newBuilder()
        .addAllLanguages(LANGUAGES).build());
    responseObserver.onCompleted();
  }

  @Override
  public void identifyLanguage(MachineTranslation.IdentifyLanguageRequest request,
      StreamObserver<MachineTranslation.IdentifyLanguageResponse> responseObserver) {
    com.google.common.base.Optional<LdLocale> language =
        detector.detect(textObjectFactory.forText(request.getText()));
    if (!language.isPresent()) {
      responseObserver.onError(Status.NOT_FOUND
          .withDescription("no language detected").asRuntimeException());
      return;
    }
    responseObserver.onNext(MachineTranslation.IdentifyLanguageResponse.newBuilder()
        .setLanguage(language.get().getLanguage()).build());
    responseObserver.onCompleted();
  }

  @Override
  public void translate(MachineTranslation.TranslationRequest request,
      StreamObserver<MachineTranslation.TranslationResponse> responseObserver) {
    int source = LANGUAGES.indexOf(request.getSourceLanguage());
    int target = LANGUAGES.indexOf(request.getTargetLanguage());
    if (source < 0 || target < 0) {
      responseObserver.onError(Status.INVALID_ARGUMENT.withDescription("no glossary for "
          + request.getSourceLanguage() + " to " + request.getTargetLanguage()).asRuntimeException());
      return;
    }
    List<String> words = new ArrayList<>();
    for (String word : request.getText().split("\\s+")) {
      words.add(translateWord(word, source, target));
    }
    responseObserver.onNext(MachineTranslation.TranslationResponse.newBuilder()
        .setText(String.join(" ", words)).build());
    responseObserver.onCompleted();
  }

  private static String translateWord(String word, int source, int target) {
    String lowerCase = word.toLowerCase(Locale.ROOT);
    for (String[] row : GLOSSARY) {
      if (row[source].equals(lowerCase)) {
        return row[target];
      }
    }
    return word;
  }

  @Override
  public void queryEngine(MachineTranslation.QueryEngineRequest request,
      StreamObserver<MachineTranslation.QueryEngineResponse> responseObserver) {
    responseObserver.onNext(MachineTranslation.QueryEngineResponse.newBuilder()
        .setSupported(LANGUAGES.contains(request.getSourceLanguage())
            && LANGUAGES.contains(request.getTargetLanguage()))
        .build());
    responseObserver.onCompleted();
  }

  public static void main(String[] args) throws IOException, InterruptedException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 50051;
    Server server = ServerBuilder.forPort(port).addService(new StandInTranslationServer()).build().start();
    System.out.println("Stand-in MachineTranslationService listening on port " + server.getPort());
    server.awaitTermination();
  }
}
