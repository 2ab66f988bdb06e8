/*
 * Converts EBCDIC bytes, code page IBM1047, to ISO-8859-1 text by running iconv through the shell
 * over a pair of temp files. Each call to getInstance makes a new object that owns its own input
 * and output temp files. ebcdicToAscii writes the bytes to the input file, runs convert and
 * returns the first line of the output. close deletes both files, so instances suit
 * try-with-resources.
 */
package gov.lanvotro.nextgen.common.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IconvWrapperUtility implements AutoCloseable
{
    private static  final String ICONV_CMD      = "sh";
    private static  final String ICONV_ARG      = "iconv -f %s -t %s < %s > %s";
    /**
     * Year, day of year and time to the millisecond; it only prefixes the names, since
     * createTempFile adds its own unique part.
     */
    private static  final String TIME_STMP_FMT  = "yyyyDDDHHmmssSSS";
    private static  final String TMP_FILE_EXT   = "iconv.tmp"; 
    private static  final String FROM_FILE_PREFIX    = "from";
    private static  final String TO_FILE_PREFIX    = "to";
    private static  final String EBCDIC_CODE_PAGE    = "IBM1047";
    /**
     * Despite the name, the target code page is ISO-8859-1.
     */
    private static  final String UTF8_CODE_PAGE    = "ISO-8859-1";
    private final File fromFile;
    private final File toFile;

    private IconvWrapperUtility() throws IOException {
        // Initialize the tempfiles used by IConv
        String timeStamp = new SimpleDateFormat( TIME_STMP_FMT ).format( new Date( ) );

        StringBuilder fileName = new StringBuilder();
        fileName.append( FROM_FILE_PREFIX ).append( timeStamp );
        this.fromFile = File.createTempFile( fileName.toString(), TMP_FILE_EXT );

        fileName = new StringBuilder();
        fileName.append( TO_FILE_PREFIX ).append( timeStamp );
        this.toFile = File.createTempFile( fileName.toString(), TMP_FILE_EXT );
     	
    }

    /**
     * Returns a new instance with fresh temp files on every call; synchronized only serializes
     * construction.
     */
    public synchronized static IconvWrapperUtility getInstance() throws IOException
    {
        return new IconvWrapperUtility();
    	
    }

    private void convert(String fromCp, String toCp) throws IOException, InterruptedException {
        final String cmd = ICONV_CMD;
        String fromFileName = fromFile.getAbsolutePath();
        String toFileName = toFile.getAbsolutePath();
        final String args = String.format( ICONV_ARG, fromCp, toCp, fromFileName, toFileName );
        // sh -c runs the formatted string so that the shell performs the < and > redirections
        // between the two temp files.
        ProcessBuilder pb = new ProcessBuilder(cmd, "-c", args);
        Process p = pb.start();
        // The exit status is not examined; if iconv writes nothing, toFile stays empty from the
        // earlier truncation and ebcdicToAscii returns null.
        p.waitFor();
        p.destroy();
        
    }

    public String ebcdicToAscii(byte[] data) throws IOException, InterruptedException
    {
        String retVal = null;

        // Reset the output file
        FileOutputStream truncIn = new FileOutputStream( toFile );
        // Emptying toFile first stops a failed run from returning text left by an earlier call.
        truncIn.getChannel().truncate( 0 );
        truncIn.close();

        // Write the data to the from file
        FileOutputStream out = new FileOutputStream(fromFile);
        out.getChannel().truncate( 0 );
        out.write( data );
        out.close();

        // Perform the conversion
        convert( EBCDIC_CODE_PAGE, UTF8_CODE_PAGE );


        // Read the first line of the to file
        BufferedReader in = new BufferedReader(new FileReader(toFile));
        String line = null;
        // Only the first line is kept, trimmed of surrounding whitespace.
        if ((line=in.readLine()) != null){
            retVal = line.trim();
        }
        in.close();

        return retVal;
    }

	@Override
	public void close() throws IOException {
	   	   // Deletion results are ignored; a file that cannot be removed stays in the temp
	   	   // directory.
	   	   if (fromFile != null && fromFile.exists()) fromFile.delete();
	       if (toFile != null && toFile.exists()) toFile.delete();	
	}

}
