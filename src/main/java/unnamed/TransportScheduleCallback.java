package unnamed;

/** Stands in for datatransport's TransportScheduleCallback (not served): null on success. */
public interface TransportScheduleCallback {
    void onSchedule(Exception error);
}
