package gov.lanvotro.nextgen.ed.batch.util;

/**
 * Formats text into fixed-width, wrapped lines with left, right or center alignment.
 */
public class MUOutputFormatter {

	public static String getLeftAlign(String source, int iLength)  {

		int iLineSize = getLengthOfBuffer(source, iLength);

		StringBuffer sbDest = new StringBuffer();
		sbDest.setLength(iLineSize - source.length());
		sbDest = sbDest.insert(0, source);

		return getWrappedText(sbDest, iLength, iLineSize).toString().replace('\u0000', ' ');
	}

	public static String getRightAlign(String source, int iLength)  {

		int iLineSize = getLengthOfBuffer(source, iLength);

		StringBuffer sbDest = new StringBuffer();
		sbDest.setLength(iLineSize - source.length());
		sbDest = sbDest.insert(sbDest.length(), source);

		return getWrappedText(sbDest, iLength, iLineSize).toString().replace('\u0000', ' ');
	}

	public static String getCenterAlign(String source, int iLength) {

		int iLineSize = getLengthOfBuffer(source, iLength);

		StringBuffer sbDest = new StringBuffer();
		sbDest.setLength(iLineSize - source.length());
		sbDest = sbDest.insert(Math.max(0, (iLineSize - source.length())/2), source);

		return getWrappedText(sbDest, iLength, iLineSize).toString().replace('\u0000', ' ');
	}

	public static int getLengthOfBuffer(String source, int iLength){

		int iLineSize = 0;
		int iTimes = 0;
		if (iLength < source.length()) {
			iTimes = source.length() / iLength;

			if ((iTimes * iLength) < source.length()) {
				iLineSize = (iTimes + 1) * iLength;
			} else {
				iLineSize = iTimes * iLength;
			}
		} else {
			iLineSize = iLength;
		}

		return iLineSize;
	}

	public static StringBuffer getWrappedText(StringBuffer sbDest,int iLength, int iLineSize){

		int iReplace = iLength;

		while (iReplace < iLineSize){
			sbDest.insert(iReplace, '\n');
			iReplace = iReplace + iLength + 1;
		}
		return sbDest;
	}

	public static String getDIV(int iLength) {

		int i = 0;
		StringBuffer rec = new StringBuffer();
		do {
			rec.append("=");
		} while (++i < iLength);

		return rec.toString();
	}

}
