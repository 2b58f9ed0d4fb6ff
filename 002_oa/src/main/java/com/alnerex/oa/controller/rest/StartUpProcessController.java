/*
 * When a received document is read, starts a new workflow process in the background and stores a
 * new receive record keyed by the new process instance id, copying fields from the original. The
 * request thread loads the receive record by processInsId and the task by taskId. It then passes
 * the start and save steps to a two-thread pool, which is shut down when the bean is destroyed.
 */
package com.alnerex.oa.controller.rest;

import cn.syvatec.gtc.workflow.clients.manage.ProcessInstanceClient;
import cn.syvatec.gtc.workflow.clients.manage.StatisticsTaskClient;
import cn.syvatec.gtc.workflow.clients.manage.TaskHandleClient;
import cn.syvatec.gtc.workflow.domain.manage.StatisticsTaskDto;
import cn.syvatec.gtc.workflow.domain.manage.TaskData;

import com.alnerex.oa.model.Receive;
import com.alnerex.oa.service.ReceiveService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.annotation.PreDestroy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/rest/process")
public class StartUpProcessController {
    private static final Logger log = LoggerFactory.getLogger(StartUpProcessController.class);
    @Autowired
    ProcessInstanceClient processInstanceClient;

    @Autowired
    StatisticsTaskClient statisticsTaskClient;

    @Autowired
    TaskHandleClient taskHandleClient;

    @Autowired
    ReceiveService receiveService;
    //线程池,线程复用
    ExecutorService executorService = Executors.newFixedThreadPool(2);

    @RequestMapping("/read")
    @ResponseBody
    public void read(String processInsId, String processDefKey, String taskId) {
        try {
            // The process instance id also serves as the receive record's id.
            Receive receive = receiveService.getById(processInsId);
            StatisticsTaskDto statisticsTaskDto = statisticsTaskClient.getById(taskId);
            // The task's assignee becomes the user who starts the new process.
            final String username = statisticsTaskDto.getTaskAssId();
            // The remaining start arguments are fixed values passed straight through to
            // startUpProcess.
            final String workDayId = "8d744344-0d4b-4553-8be0-21139ed6dcfa";
            final String processInstanceName = receive.getReceiveTitle();
            final int priority = 50;
            final String category = "officeAut";
            final String department = "8aaa077165a7795e0165acc46ccf0007";
            final int procDueLimt = 99;
            final int isPriority = 1;
            final String desc = "desc";

            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    //任务线程睡眠1秒
                    try {
                        // Waits one second before starting. An interruption is only printed, and
                        // the start still goes ahead.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    TaskData taskData = processInstanceClient.startUpProcess(processDefKey, username, workDayId, processInstanceName, priority, category, department, procDueLimt, isPriority, desc);
                    Receive receiveNew = new Receive();
                    // The new record's id is the new process instance id, so saveOrUpdate stores
                    // it under that id rather than the original's.
                    receiveNew.setReceiveId(taskData.getProcessInstanceId());
                    receiveNew.setReceiveTitle(processInstanceName);
                    receiveNew.setEmergency(receive.getEmergency());
                    receiveNew.setFromUnit(receive.getFromUnit());
                    receiveNew.setReceiveType(receive.getReceiveType());
                    receiveNew.setReceiveYear(receive.getReceiveYear());
                    receiveService.saveOrUpdate(receiveNew);
                }
            };
            executorService.execute(runnable);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    @PreDestroy
    public void destroy() {
        // shutdown lets queued starts finish but rejects new ones.
        executorService.shutdown();
    }
}
