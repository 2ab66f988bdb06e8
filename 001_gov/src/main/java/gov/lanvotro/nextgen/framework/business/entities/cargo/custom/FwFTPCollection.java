package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

import gov.lanvotro.nextgen.framework.management.ftp.FwUserInfo;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.io.IOException;
import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**
 * Transfers a set of files. Stand-in for the (S)FTP transfer to an outside host, which this
 * program has no client for: a transfer whose sign-on names this machine (no host, localhost or
 * 127.0.0.1) copies the source file to the destination path; any other host fails the transfer.
 * Each cargo's result flag tells whether its file arrived.
 */
public class FwFTPCollection implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final List<FwFTPCargo> cargos = new ArrayList<FwFTPCargo>();

	public void addCargo(FwFTPCargo cargo)
	{
		cargos.add(cargo);
	}

	public int size()
	{
		return cargos.size();
	}

	/**
	 * Transfers every file.
	 *
	 * @param protocol the transfer protocol ("FTP"; the sign-on's secure flag selects SFTP)
	 * @param mode the transfer mode
	 */
	public void execute(String protocol, String mode)
	{
		for (FwFTPCargo cargo : cargos)
		{
			FwUserInfo ui = cargo.getUserInfo();
			String host = ui == null ? null : ui.getHost();
			if (host != null && !"localhost".equalsIgnoreCase(host) && !"127.0.0.1".equals(host))
			{
				Debug.println(protocol + " transfer of " + cargo.getSourceFile() + " to " + host + " failed: no transfer to other hosts");
				cargo.setResultFlag(false);
				continue;
			}
			try
			{
				Path target = Paths.get(cargo.getDestinationFile());
				if (target.getParent() != null)
				{
					Files.createDirectories(target.getParent());
				}
				Files.copy(Paths.get(cargo.getSourceFile()), target, StandardCopyOption.REPLACE_EXISTING);
				cargo.setResultFlag(true);
			}
			catch (IOException e)
			{
				Debug.println(protocol + " transfer of " + cargo.getSourceFile() + " failed: " + e.getMessage());
				cargo.setResultFlag(false);
			}
		}
	}
}
