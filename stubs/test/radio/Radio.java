// Stand-in for an airMAX M radio (not rebuilt): an SSH server on 127.0.0.1 that runs the app's commands on files in memory.
package radio;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.command.AbstractCommandSupport;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;

public class Radio {

    public final Map<String, String> files = new ConcurrentHashMap<>();
    public final SshServer server = SshServer.setUpDefaultServer();

    public Radio(String user, String password) throws IOException {
        files.put("/etc/version", "XM.v6.3.6\n");
        files.put("/tmp/system.cfg", "radio.1.mode=master\nradio.1.countrycode=840\n");
        server.setHost("127.0.0.1");
        server.setPort(0);
        server.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
        server.setPasswordAuthenticator((u, p, session) -> u.equals(user) && p.equals(password));
        server.setCommandFactory((channel, command) -> new AbstractCommandSupport(command, null) {
            @Override
            public void run() {
                StringBuilder out = new StringBuilder();
                int exit = 0;
                // Órdenes unidas por &&: se detiene en la primera que falla
                for (String part : command.split("&&")) {
                    exit = exit == 0 ? execute(part.trim().split("\\s+"), out) : exit;
                }
                try {
                    getOutputStream().write(out.toString().getBytes(StandardCharsets.UTF_8));
                    getOutputStream().flush();
                } catch (IOException e) {
                    exit = 1;
                }
                onExit(exit);
            }
        });
        server.start();
    }

    // Ejecuta una orden sobre los archivos en memoria y devuelve su código de salida
    int execute(String[] args, StringBuilder out) {
        String file = args[args.length - 1];
        String text = files.getOrDefault(file, "");
        int length = out.length();
        switch (args[0]) {
            case "cat":
                out.append(text);
                return files.containsKey(file) ? 0 : 1;
            case "grep":
                // Matches args[1] as a plain substring, whereas real grep treats it as a pattern.
                for (String line : text.split("\n")) {
                    out.append(line.contains(args[1]) ? line + "\n" : "");
                }
                return out.length() > length ? 0 : 1;
            case "touch":
                files.putIfAbsent(file, "");
                return 0;
            case "rm":
                files.remove(file);
                return 0;
            // Both only return 0 here; on a real device, reboot restarts it and ends the session.
            case "save":
            case "reboot":
                return 0;
            default:
                return 127;
        }
    }
}
