// Stand-in for the app's SFTP server (not the original): Apache MINA SSHD serving a local folder on loopback.
package sftp;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import org.apache.sshd.common.NamedFactory;
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.common.kex.BuiltinDHFactories;
import org.apache.sshd.server.ServerBuilder;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpFileSystemAccessor;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;
import org.apache.sshd.sftp.server.SftpSubsystemProxy;

/**
 * Serves a folder as the app's server folder: its root is both "/" and the folder that the app's
 * URLs name (/home/USER/public_html/quickoats), for the users and passwords that the code passes.
 */
public class SftpServerStandIn
{
	private static final Map<String, String> COMPTES = Map.of("ftp_user", "PASSWORD", "ftpuser", "<FTP_PASSWORD>");

	private final SshServer serveur = SshServer.setUpDefaultServer();

	/** Port 0 takes a free port. */
	public SftpServerStandIn(Path dossier, int port)
	{
		serveur.setHost("127.0.0.1");
		serveur.setPort(port);
		SimpleGeneratorHostKeyProvider cles = new SimpleGeneratorHostKeyProvider();
		cles.setAlgorithm("RSA");
		serveur.setKeyPairProvider(cles);
		// Plain Diffie-Hellman: under Robolectric, curve25519 keys made by Android's provider are refused by the JDK's.
		serveur.setKeyExchangeFactories(NamedFactory.setUpTransformedFactories(false, List.of(BuiltinDHFactories.dhg14_256), ServerBuilder.DH2KEX));
		serveur.setPasswordAuthenticator((utilisateur, motDePasse, session) -> motDePasse.equals(COMPTES.get(utilisateur)));
		serveur.setFileSystemFactory(new VirtualFileSystemFactory(dossier.toAbsolutePath()));
		serveur.setSubsystemFactories(List.of(new SftpSubsystemFactory.Builder().withFileSystemAccessor(new SftpFileSystemAccessor()
		{
			@Override
			public Path resolveLocalFilePath(SftpSubsystemProxy s, Path racine, String chemin) throws IOException
			{
				return SftpFileSystemAccessor.super.resolveLocalFilePath(s, racine, chemin.replaceFirst("^/home/[^/]+/public_html/quickoats(/|$)", "/"));
			}
		}).build()));
	}

	public SftpServerStandIn start() throws IOException
	{
		serveur.start();
		return this;
	}

	public int getPort()
	{
		return serveur.getPort();
	}

	public void stop() throws IOException
	{
		serveur.stop(true);
	}

	/** java sftp.SftpServerStandIn FOLDER PORT: serves FOLDER until the process is stopped. */
	public static void main(String[] args) throws Exception
	{
		SftpServerStandIn s = new SftpServerStandIn(Paths.get(args[0]), Integer.parseInt(args[1])).start();
		System.out.println("SFTP stand-in on 127.0.0.1:" + s.getPort() + " serving " + args[0]);
		Thread.currentThread().join();
	}
}
