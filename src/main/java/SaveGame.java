import javax.microedition.rms.RecordStore;

/**
 * Keeps the Top Score table string that Entername builds in the phone's record store, one record,
 * and gives it back at start; null when nothing was saved yet.
 */
public class SaveGame {

    static final String STORE = "LongJumpTopScore";

    public static void saveGame(String data) {
        try {
            RecordStore rs = RecordStore.openRecordStore(STORE, true);
            byte[] bytes = data.getBytes("UTF-8");
            if (rs.getNumRecords() == 0) {
                rs.addRecord(bytes, 0, bytes.length);
            } else {
                rs.setRecord(1, bytes, 0, bytes.length);
            }
            rs.closeRecordStore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getGameData() {
        try {
            RecordStore rs = RecordStore.openRecordStore(STORE, true);
            String data = rs.getNumRecords() == 0 ? null : new String(rs.getRecord(1), "UTF-8");
            rs.closeRecordStore();
            return data;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
