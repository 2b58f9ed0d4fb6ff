package cn.syvatec.gtc.workflow.clients.manage;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import org.springframework.stereotype.Component;

/**
 * Stand-in for the workflow engine's working-time client, on this machine's calendar: Monday to
 * Friday are working days (no holidays), worked 9:00-12:00 and 13:00-17:00, seven hours a day.
 * These bounds fit OutgoingController.getBetweenDays, which splits a trip at 17:00 and 9:00 and
 * counts more than 5 hours as a day and fewer as half a day. The working-day setting id and the
 * second argument are not used (README "Stand-ins").
 */
@Component
public class UtilityClientStub implements UtilityClient {

    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static final LocalTime[][] WORKING_TIMES = {
            {LocalTime.of(9, 0), LocalTime.of(12, 0)},
            {LocalTime.of(13, 0), LocalTime.of(17, 0)}};

    @Override
    public int getBetweenHours(String id, String option, String startTime, String endTime) {
        LocalDateTime start = LocalDateTime.parse(startTime, FORMAT);
        LocalDateTime end = LocalDateTime.parse(endTime, FORMAT);
        long minutes = 0;
        for (LocalDate day = start.toLocalDate(); !day.isAfter(end.toLocalDate()); day = day.plusDays(1)) {
            if (!isWorkingDay(day)) {
                continue;
            }
            for (LocalTime[] period : WORKING_TIMES) {
                LocalDateTime from = max(start, day.atTime(period[0]));
                LocalDateTime to = min(end, day.atTime(period[1]));
                if (from.isBefore(to)) {
                    minutes += Duration.between(from, to).toMinutes();
                }
            }
        }
        return (int) (minutes / 60);
    }

    @Override
    public int getBetweenDays(String id, String option, String startTime, String endTime) {
        LocalDate end = LocalDateTime.parse(endTime, FORMAT).toLocalDate();
        int days = 0;
        for (LocalDate day = LocalDateTime.parse(startTime, FORMAT).toLocalDate().plusDays(1); !day.isAfter(end);
             day = day.plusDays(1)) {
            if (isWorkingDay(day)) {
                days++;
            }
        }
        return days;
    }

    private static boolean isWorkingDay(LocalDate day) {
        return day.getDayOfWeek() != DayOfWeek.SATURDAY && day.getDayOfWeek() != DayOfWeek.SUNDAY;
    }

    private static LocalDateTime max(LocalDateTime a, LocalDateTime b) {
        return a.isAfter(b) ? a : b;
    }

    private static LocalDateTime min(LocalDateTime a, LocalDateTime b) {
        return a.isBefore(b) ? a : b;
    }
}
